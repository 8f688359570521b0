package com.nordetix.filtercamera.activitys;

import android.widget.SeekBar;

/**
 * Listener of the filter strength's display bar, which only shows the value the strength bar sets.
 */
class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    final CameraActivity activity;

    SeekBarProgressListener(final CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * All three callbacks are empty, so moving the display bar changes no filter state; its value
     * comes only from the strength bar's listener.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
