/*
 * Holds one gallery row's thumbnail ImageView; GalleryAdapter stores it as the row view's tag for
 * reuse.
 */
package com.nordetix.filtercamera.activitys;

import android.widget.ImageView;

class GalleryViewHolder {
    final GallaryActivity activity;
    ImageView imageView;

    GalleryViewHolder(GallaryActivity activity) {
        this.activity = activity;
    }
}
