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
        activity.effectBackButton.setEnabled(true);
        activity.setSeekBarProgress(activity.effectSeekBar, 0, activity.effectIntensity);
        activity.setSeekBarProgress(activity.effectSeekBarShow, activity.effectColor, activity.effectIntensity);
        activity.effectSeekBarShow.setVisibility(View.VISIBLE);
        // The image view may not be ready yet; the chosen value is then kept only in effectIntensity.
        if (activity.imageView != null) {
            activity.imageView.setEffectProgress(activity.effectIntensity);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The back button is disabled during the drag and enabled again on release.
        activity.effectBackButton.setEnabled(false);
        activity.effectSeekBarRoot.setVisibility(View.VISIBLE);
        activity.setSeekBarProgress(activity.effectSeekBar, activity.effectColor, activity.effectIntensity);
        activity.setSeekBarProgress(activity.effectSeekBarShow, activity.effectColor, activity.effectIntensity);
        activity.effectSeekBarShow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stores the value; the display is refreshed on release.
        activity.effectIntensity = progress;
    }
}
