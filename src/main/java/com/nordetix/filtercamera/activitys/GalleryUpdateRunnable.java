/*
 * Posted to the UI thread by LoadGalleryThread. It gives the loaded list to the adapter and then
 * hides the progress display; a null list leaves the grid empty.
 */
package com.nordetix.filtercamera.activitys;

import java.util.List;

class GalleryUpdateRunnable implements Runnable {
    final LoadGalleryThread loader;
    final List list;

    GalleryUpdateRunnable(LoadGalleryThread loader, List list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public void run() {
        loader.activity.adapter.setItems(list);
        loader.activity.hideProgress();
    }
}
