/*
 * Reads the photo folder's records from MediaIndex on a separate thread. It then posts
 * GalleryUpdateRunnable to the UI thread, so the adapter and progress display are updated there.
 */
package com.nordetix.filtercamera.activitys;

import com.nordetix.apps.model.DownloadRecord;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.media.index.MediaIndex;

import java.io.File;
import java.util.List;

class LoadGalleryThread extends Thread {
	final GallaryActivity activity;

	LoadGalleryThread(GallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<DownloadRecord> list = MediaIndex.getIndex(activity.context).get(new File(AppConstants.PHOTO_FOLDER));
        activity.runOnUiThread(new GalleryUpdateRunnable(this, list));
    }
}
