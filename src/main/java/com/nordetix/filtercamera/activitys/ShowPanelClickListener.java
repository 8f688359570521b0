/*
 * Closes the filter panel: it sets filterListLoaded, resets menuState to 0, slides filterPanel
 * down by its own height over 500 ms and shows the menu bar.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.TranslateAnimation;

class ShowPanelClickListener implements View.OnClickListener {
    final CameraActivity activity;

    ShowPanelClickListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.filterListLoaded = true;
        activity.menuState = 0;
        TranslateAnimation slideDownAnimation = new TranslateAnimation(0,
                0, 0, activity.filterPanel.getHeight());
        // CameraFadeInAnimationListener handles the end of the slide; this method leaves the
        // panel's visibility unchanged.
        slideDownAnimation.setAnimationListener(
                new CameraFadeInAnimationListener(activity));
        slideDownAnimation.setDuration(500);
        activity.filterPanel.startAnimation(slideDownAnimation);
        activity.menuLayout.setVisibility(View.VISIBLE);
    }
}
