/*
 * Decodes one photo's thumbnail at screen size and caches it in ImageCache under the photo's name.
 * It then posts ThumbnailDisplayRunnable to the UI thread, which shows it in the given view and
 * hides the progress bar.
 */
package com.nordetix.filtercamera.activitys;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nordetix.apps.model.DownloadRecord;
import com.nordetix.filtercamera.config.BitmapUtils;
import com.nordetix.filtercamera.config.ImageCache;

class LoadThumbnailRunnable implements Runnable {
    final ImageAcyivity activity;
    final int position;
    final DownloadRecord photo;
    final ImageView imageView;
    final ProgressBar progressBar;

    LoadThumbnailRunnable(ImageAcyivity activity, int position, DownloadRecord photo,
                                 ImageView imageView, ProgressBar progressBar) {
        this.activity = activity;
        this.position = position;
        this.photo = photo;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        // Skips decoding when the list is null or position is out of range, but still posts the
        // display step, which decodes on its own if the cache has nothing.
        if (activity.imageList != null && activity.imageList.size() > position) {
            Bitmap bitmap = BitmapUtils.decodeThumbnail(photo.getName(),
                                                        activity.screenWidth, activity.screenHeight);
            ImageCache.getInstance().put(bitmap, photo.getName());
        }
        activity.runOnUiThread(new ThumbnailDisplayRunnable(this));
    }
}
