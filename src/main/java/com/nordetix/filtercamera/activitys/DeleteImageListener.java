/*
 * Deletes the photo shown in the image viewer when the delete dialog is confirmed. It logs which
 * screen the photo came from, then removes the current record from the list and the pager. It
 * deletes the photo's MediaStore row by file path and corrects the current index, closing the
 * viewer once no photo is left.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;
import android.provider.MediaStore;

import com.nordetix.apps.model.DownloadRecord;
import com.nordetix.filtercamera.config.SharePageStats;

import java.io.File;

class DeleteImageListener implements DialogInterface.OnClickListener {
    final ImageAcyivity activity;

    DeleteImageListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {

        if (this.activity.picFrom.equals("CameraActivity")) {
            SharePageStats.logCameraPhotoDelete(this.activity.context);
        } else {
            SharePageStats.logOtherPhotoDelete(this.activity.context);
        }

        String picPath = null;
        // An empty list leaves picPath null, so nothing is removed.
        if (this.activity.imageList.size() > 0) {
            picPath = ((DownloadRecord) this.activity.imageList.get(this.activity.currentIndex)).getName();
        }
        if (picPath != null) {
            if (!picPath.equals("")) {
                File file = new File(picPath);
                // Only a path whose file still exists is removed from the list, the pager and
                // MediaStore.
                if (file.exists()) {
                    this.activity.imageList.remove(this.activity.currentIndex);
                    this.activity.pagerAdapter.setItems(this.activity.imageList);
                    this.activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{picPath});
                    // Deleting the last photo moves the index back one: with 3 photos at index 2,
                    // the list drops to 2 and currentIndex becomes 1. Otherwise the pager jumps,
                    // without animation, to the same index, which now holds the next photo.
                    if (this.activity.currentIndex > this.activity.imageList.size() - 1) {
                        this.activity.currentIndex = this.activity.imageList.size() - 1;
                    } else {
                        this.activity.viewPager.setCurrentItem(this.activity.currentIndex, false);
                    }
                    // Removing the only photo leaves currentIndex at -1, and the viewer is closed.
                    if (this.activity.imageList.size() <= 0) {
                        this.activity.finish();
                    }
                }
            }
        }
    }
}
