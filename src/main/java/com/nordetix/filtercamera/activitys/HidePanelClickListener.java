/*
 * Closes the pattern panel: it updates the burst view, resets menuState to 0, slides the panel
 * down by its own height over 500 ms and shows the menu bar again.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.TranslateAnimation;

class HidePanelClickListener implements View.OnClickListener {
    final CameraActivity activity;

    HidePanelClickListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        this.activity.updateBurstView();
        this.activity.menuState = 0;
        TranslateAnimation slideDownAnimation = new TranslateAnimation(0, 0, 0, this.activity.patternPanel.getHeight());
        // The end of the slide is handled by CameraBarsFadeInAnimationListener; this method leaves
        // the panel's visibility unchanged.
        slideDownAnimation.setAnimationListener(new CameraBarsFadeInAnimationListener(this.activity));
        slideDownAnimation.setDuration(500);
        this.activity.patternPanel.startAnimation(slideDownAnimation);
        this.activity.menuLayout.setVisibility(View.VISIBLE);
    }
}
