/*
 * Start of a drag disables the back button, shows the value overlay and hides the mirror bar. Each
 * progress change pushes the value into filterIntensity, the GL renderer, filterController quality
 * and the overlay text. Release re-enables the button, resyncs both bars, shows the mirror bar
 * again and, after 500 ms, posts message 40 carrying the final intensity.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

/**
 * Drives filter strength while the user drags; the visible bar and a mirror bar are kept in step
 * through filterIntensity.
 */
class CameraFilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CameraActivity activity;

    CameraFilterSeekBarListener(CameraActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.filterBackButton.setEnabled(true);
        // Unlike at the start of the drag, the main bar is resynced with 0 as its second argument
        // here.
        activity.setSeekBarProgress(activity.filterSeekBar, 0, activity.filterIntensity);
        activity.setSeekBarProgress(activity.filterProgressSeekBar, activity.filterProgress, activity.filterIntensity);
        activity.filterProgressSeekBar.setVisibility(View.VISIBLE);
        Message message = Message.obtain();
        message.what = 40;
        message.obj = Integer.valueOf(activity.filterIntensity);
        activity.handler.sendMessageDelayed(message, 500);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.filterBackButton.setEnabled(false);
        activity.filterProcessRoot.setVisibility(View.VISIBLE);
        activity.setSeekBarProgress(activity.filterSeekBar, activity.filterProgress, activity.filterIntensity);
        activity.setSeekBarProgress(activity.filterProgressSeekBar, activity.filterProgress, activity.filterIntensity);
        activity.filterProgressSeekBar.setVisibility(View.INVISIBLE);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic progress changes on this bar also update the
        // renderer and quality.
        activity.filterProgressSeekBar.setProgress(progress);
        activity.filterIntensity = progress;
        activity.glRenderer.setFilterProgress(progress);
        activity.filterController.setQuality(progress);
        activity.filterProcessText.setText(String.valueOf(progress));
    }
}
