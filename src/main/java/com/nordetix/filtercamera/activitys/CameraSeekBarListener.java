/*
 * Lets a seek bar set the burst interval on the camera activity. While the thumb is dragged, the
 * filter seek bar is disabled and the time label is shown, and each move updates burstTime and its
 * text. Releasing the thumb re-enables the filter bar and posts the final value to the activity's
 * handler.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

class CameraSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CameraActivity activity;

    CameraSeekBarListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.filterSeekBarRoot.setEnabled(true);
        Message delayMsg = Message.obtain();
        delayMsg.what = 50;
        delayMsg.obj = Integer.valueOf(this.activity.burstTime);
        // The handler gets message code 50 with the chosen burstTime after a 500 ms delay.
        this.activity.handler.sendMessageDelayed(delayMsg, 500);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        this.activity.filterSeekBarRoot.setEnabled(false);
        this.activity.burstTimeView.setVisibility(View.VISIBLE);
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress counts tenths of a second: progress 7 gives burstTime 700 ms, and 0.7 is
        // formatted by ratioFormat.
        this.activity.burstTime = progress * 100;
        this.activity.burstTimeText.setText(String.valueOf(this.activity.ratioFormat.format(this.activity.burstTime / 1000.0F)));
    }
}
