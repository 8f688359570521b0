/*
 * Drives the filter intensity slider on the edit screen. During a drag, the back button is
 * disabled, the overlay root is shown, and each change is stored in filterIntensity and mirrored
 * on the hidden display bar. On release, the back button returns, both bars are set from
 * filterIntensity, and the value reaches the image view once.
 */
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
        // On release the main bar gets 0 as its second argument, whereas the display bar keeps
        // filterProgress.
        activity.setSeekBarProgress(activity.filterSeekBar, 0, activity.filterIntensity);
        activity.setSeekBarProgress(activity.filterSeekBarShow, activity.filterProgress, activity.filterIntensity);
        activity.filterSeekBarShow.setVisibility(View.VISIBLE);
        // Applied once on release; a null image view keeps the value in filterIntensity only.
        if (activity.imageView != null) {
            activity.imageView.setFilterProgress(activity.filterIntensity);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The back button is disabled while dragging; the overlay and value bar show the preview
        // instead.
        activity.filterBackButton.setEnabled(false);
        activity.filterSeekBarRoot.setVisibility(View.VISIBLE);
        activity.setSeekBarProgress(activity.filterSeekBar, activity.filterProgress, activity.filterIntensity);
        activity.setSeekBarProgress(activity.filterSeekBarShow, activity.filterProgress, activity.filterIntensity);
        activity.filterSeekBarShow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each step only records the value and moves the display bar; the image itself is not
        // refiltered until release.
        activity.filterIntensity = progress;
        activity.filterSeekBarShow.setProgress(progress);
    }
}
