package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.widget.SeekBar;

class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EditActivity activity;

    EffectSeekBarListener(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is sent to the editor only when the drag ends, not on each change.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.effectSeekBar.setEnabled(true);
        activity.setSeekBarProgress(activity.effectPreviewView, 0, activity.effectProgress);
        activity.setSeekBarProgress(activity.effectValueView, activity.effectStartProgress, activity.effectProgress);
        activity.effectValueView.setVisibility(View.VISIBLE);
        // The editor may not be ready yet; the chosen value is then kept only in effectProgress.
        if (activity.editor != null) {
            activity.editor.setEffectProgress(activity.effectProgress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The bar is disabled during the drag and enabled again on release.
        activity.effectSeekBar.setEnabled(false);
        activity.effectProgressOverlay.setVisibility(View.VISIBLE);
        activity.setSeekBarProgress(activity.effectPreviewView, activity.effectStartProgress, activity.filterProgress);
        activity.setSeekBarProgress(activity.effectValueView, activity.effectStartProgress, activity.filterProgress);
        activity.effectValueView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stores the value; the display is refreshed on release.
        activity.effectProgress = progress;
    }
}
