/*
 * Touch listener that returns false for every event, so the view's own onTouchEvent still handles
 * the touch.
 */
package com.nordetix.filtercamera.activitys;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final ImageAcyivity activity;

    NoOpTouchListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
