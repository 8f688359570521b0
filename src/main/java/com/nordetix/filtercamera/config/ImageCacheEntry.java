/*
 * A soft reference to one cached bitmap that also keeps its path, so ImageCache can remove the
 * table slot once the entry is queued.
 */
package com.nordetix.filtercamera.config;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

class ImageCacheEntry extends SoftReference {
    String key = "";
    final ImageCache owner;
    public ImageCacheEntry(ImageCache owner, Bitmap image, ReferenceQueue queue, String key) {
        super(image, queue);
        this.owner = owner;
        this.key = key;
    }
}
