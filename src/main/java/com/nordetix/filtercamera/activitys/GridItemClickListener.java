/*
 * Applies the pattern tapped in the grid. It records the position as templateIndex, fixes
 * patternMode to the column mode being browsed, lays out the pattern for that mode and refreshes
 * the burst seek bar.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final CameraActivity activity;

    GridItemClickListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.activity.templateIndex = position;
        this.activity.patternMode = this.activity.patternColumns;
        // Modes 1 and 2 have their own setters and mode 3 uses applyPatternLayout; any other value
        // skips the layout but still updates the seek bar.
        switch (this.activity.patternMode) {
            case 1:
                this.activity.setPatternModeOne(position);
                break;
            case 2:
                this.activity.setPatternModeTwo(position);
                break;
            case 3:
                this.activity.applyPatternLayout(position);
                break;
        }
        this.activity.updateBurstSeekBarVisibility();
    }
}
