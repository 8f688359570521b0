package com.nordetix.filtercamera.activitys;

import android.view.View;

/**
 * Switches the pattern list to mode 1. The saved pattern is shown as checked only if it belongs to
 * this mode.
 */
class ModeOneClickListener implements View.OnClickListener {
    final CameraActivity activity;

    ModeOneClickListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        this.activity.selectedMode = 1;
        this.activity.patternAdapter.setMode(this.activity.selectedMode);
        this.activity.highlightRatioButton(this.activity.selectedMode);
        // selectedIndex refers to patternMode's list; in another mode the same row must not look
        // selected.
        if (this.activity.patternMode == this.activity.selectedMode) {
            this.activity.patternList.setItemChecked(this.activity.selectedIndex, true);
        } else {
            this.activity.patternList.setItemChecked(this.activity.selectedIndex, false);
        }
    }
}
