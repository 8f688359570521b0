package com.nordetix.filtercamera.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.nordetix.filtercamera.config.BitmapUtils;
import com.nordetix.filtercamera.config.ImageCache;

/**
 * UI-thread step posted by LoadThumbnailRunnable. It shows the cached bitmap for the photo's name,
 * or decodes one at screen size if the cache has none, and hides the progress bar on each path,
 * including on an exception.
 */
class ThumbnailDisplayRunnable implements Runnable {
	final LoadThumbnailRunnable task;

	ThumbnailDisplayRunnable(LoadThumbnailRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
        try {
            Bitmap bitmap = ImageCache.getInstance().getBitmap(task.photo.getName());
            if (bitmap != null) {
                task.imageView.setImageBitmap(bitmap);
                task.progressBar.setVisibility(View.INVISIBLE);
            } else {
                // Decoded here on the UI thread and not added to the cache.
                task.imageView.setImageBitmap(BitmapUtils.decodeThumbnail(task.photo.getName(), task.activity.screenWidth, task.activity.screenHeight));
                task.progressBar.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // A failure leaves the image view unchanged and only hides the progress bar.
            task.progressBar.setVisibility(View.INVISIBLE);
        }
	}
}
