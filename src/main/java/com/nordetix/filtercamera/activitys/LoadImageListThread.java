/*
 * Loads the photo folder list from MediaIndex for the image viewer on its own thread, finds the
 * record whose name equals path, and posts LoadImageListRunnable to show it. A null list only sets
 * canFinish. Unless the prompt was dismissed, it posts code 2 to show the scroll prompt when there
 * is more than one image, and code 1 to hide it otherwise.
 */
package com.nordetix.filtercamera.activitys;

import com.nordetix.filtercamera.AppConstants;
import com.nordetix.media.index.MediaIndex;

import java.io.File;

class LoadImageListThread extends Thread {
	final ImageAcyivity activity;
	final String path;

	LoadImageListThread(ImageAcyivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        activity.imageCache = MediaIndex.getIndex(activity.context);
        activity.imageList = activity.imageCache.get(new File(AppConstants.PHOTO_FOLDER));
        if (activity.imageList == null) {
            activity.canFinish = true;
            return;
        }
        if (!activity.promptDismissed) {
            if (activity.imageList.size() > 1) {
                activity.handler.sendEmptyMessage(2);
            } else {
                activity.handler.sendEmptyMessage(1);
            }

        }
        // Keeps the last match; with no match, currentIndex keeps its earlier value.
        for (int i = 0; i < activity.imageList.size(); i++) {
            if (path.equals(activity.imageList.get(i).getName())) {
                activity.currentIndex = i;
            }
        }
        activity.runOnUiThread(new LoadImageListRunnable(this));

    }
}
