/*
 * When a fade-in animation finishes, makes the camera menu layout visible and removes both the
 * pattern and filter panels. The repeat and start callbacks are empty.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class CameraFadeInAnimationListener implements Animation.AnimationListener {
    final CameraActivity activity;

    CameraFadeInAnimationListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set in onAnimationEnd, so the menu appears only after the animation completes.
        activity.menuLayout.setVisibility(View.VISIBLE);
        activity.patternPanel.setVisibility(View.GONE);
        activity.filterPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
