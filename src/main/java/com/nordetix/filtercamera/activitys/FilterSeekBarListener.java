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
        activity.filterBackButton.setEnabled(true);
        activity.setSeekBarProgress(activity.filterSeekBar, 0, activity.filterMax);
        activity.setSeekBarProgress(activity.filterSeekBarShow, activity.filterProgress, activity.filterMax);
        activity.filterSeekBarShow.setVisibility(View.VISIBLE);
        // Applied once on release; a null image view keeps the value in filterMax only.
        if (activity.imageView != null) {
            activity.imageView.setFilterProgress(activity.filterMax);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The back button is disabled while dragging; the overlay and value bar show the preview
        // instead.
        activity.filterBackButton.setEnabled(false);
        activity.filterSeekBarRoot.setVisibility(View.VISIBLE);
        activity.setSeekBarProgress(activity.filterSeekBar, activity.filterProgress, activity.filterMax);
        activity.setSeekBarProgress(activity.filterSeekBarShow, activity.filterProgress, activity.filterMax);
        activity.filterSeekBarShow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.filterMax = progress;
        // Unlike the effect bar, the value bar follows the finger live.
        activity.filterSeekBarShow.setProgress(progress);
    }
}
