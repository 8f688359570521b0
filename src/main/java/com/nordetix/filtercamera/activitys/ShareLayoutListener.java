/*
 * After layout, records the root layout's height and the gap between its bottom edge and the
 * screen's, then starts slideIn and sets animationPlayed.
 */
package com.nordetix.filtercamera.activitys;

import android.view.ViewTreeObserver;

import com.nordetix.filtercamera.config.ScreenUtils;

class ShareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShareActivity activity;

    ShareLayoutListener(final ShareActivity activity) {
        this.activity = activity;
    }

    @Override public void onGlobalLayout() {
        this.activity.sheetHeight = this.activity.rootLayout.getHeight();
        // Example: a 1920 px screen with the root's bottom edge at 1800 gives a bottomGap of 120.
        this.activity.bottomGap = ScreenUtils.getScreenHeight(this.activity.context) - this.activity.rootLayout.getBottom();
        this.activity.slideIn();
        this.activity.animationPlayed = true;
    }
}
