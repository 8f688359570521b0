package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.widget.SeekBar;

class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EditActivity activity;

    FilterSeekBarListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.filterSeekBar.setEnabled(true);
        activity.setSeekBarProgress(activity.filterValueView, 0, activity.filterProgress);
        activity.setSeekBarProgress(activity.filterValueBar, activity.filterStartProgress, activity.filterProgress);
        activity.filterValueBar.setVisibility(View.VISIBLE);
        // Applied once on release; a null editor keeps the value in filterProgress only.
        if (activity.editor != null) {
            activity.editor.setFilterProgress(activity.filterProgress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Disabled while dragging; the overlay and value bar show the preview instead.
        activity.filterSeekBar.setEnabled(false);
        activity.filterProgressOverlay.setVisibility(View.VISIBLE);
        activity.setSeekBarProgress(activity.filterValueView, activity.filterStartProgress, activity.filterProgress);
        activity.setSeekBarProgress(activity.filterValueBar, activity.filterStartProgress, activity.filterProgress);
        activity.filterValueBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.filterProgress = progress;
        // Unlike the effect bar, the value bar follows the finger live.
        activity.filterValueBar.setProgress(progress);
    }
}
