/*
 * Switches the pattern grid to three-column mode: it sets patternColumns to 3 and passes that to
 * the adapter and the ratio buttons.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;

class ModeThreeClickListener implements View.OnClickListener {
    final CameraActivity activity;

    ModeThreeClickListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        this.activity.patternColumns = 3;
        // patternColumns is the mode being browsed, while patternMode is set in
        // GridItemClickListener when a pattern is tapped.
        this.activity.patternAdapter.setMode(this.activity.patternColumns);
        this.activity.highlightRatioButton(this.activity.patternColumns);
        // templateIndex refers to patternMode's list; in another mode the same row must not look
        // selected.
        if (this.activity.patternMode == this.activity.patternColumns) {
            this.activity.patternList.setItemChecked(this.activity.templateIndex, true);
        } else {
            this.activity.patternList.setItemChecked(this.activity.templateIndex, false);
        }
    }
}
