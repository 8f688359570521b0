/*
 * Applies the output resolution picked in the settings dialog. It marks only the chosen size as
 * selected, logs its pixel count, and stores its two values under back-camera keys when cameraId
 * is 0, or front-camera keys otherwise. The dialog is then closed through the handler.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.nordetix.filtercamera.config.ResolutionEventLogger;
import com.nordetix.filtercamera.model.AdjustParams;

class SettingItemClickListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingItemClickListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // With no candidate sizes, or with cameraId -1, nothing is saved, but the close message is
        // still sent.
        if (this.activity.candidateSizes != null && this.activity.candidateSizes.size() > 0 && this.activity.cameraId != -1) {
            // Every entry is cleared first, so exactly one stays flagged after a valid pick.
            for (int i = 0; i < this.activity.candidateSizes.size(); i++) {
                ((AdjustParams) this.activity.candidateSizes.get(i)).setReversed(false);
            }
            // An out-of-range index leaves all entries cleared and saves nothing.
            if (which < this.activity.candidateSizes.size()) {
                AdjustParams adjustParams = (AdjustParams) this.activity.candidateSizes.get(which);
                adjustParams.setReversed(true);
                // The logged label is the pixel count followed by a fixed unit suffix.
                ResolutionEventLogger.logResolution(this.activity.context, this.activity.cameraId, new StringBuilder(String.valueOf(adjustParams.getPixelCount())).append("万像素").toString());
                SharedPreferences.Editor editor;
                if (this.activity.cameraId == 0) {
                    editor = this.activity.preferences.edit();
                    // getRangeMin is stored as the width and getRangeMax as the height.
                    editor.putInt("picOutWidth_Back", adjustParams.getRangeMin());
                    editor.putInt("picOutHeight_Back", adjustParams.getRangeMax());
                    editor.commit();
                } else {
                    editor = this.activity.preferences.edit();
                    editor.putInt("picOutWidth_Front", adjustParams.getRangeMin());
                    editor.putInt("picOutHeight_Front", adjustParams.getRangeMax());
                    editor.commit();
                }
            }
        }
        this.activity.handler.sendEmptyMessageDelayed(0, 100);
    }
}
