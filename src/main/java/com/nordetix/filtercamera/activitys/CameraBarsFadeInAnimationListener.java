/*
 * Once a fade-in animation ends, shows the camera menu layout and hides the pattern and filter
 * panels on the shared CameraActivity. The start and repeat callbacks do nothing.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class CameraBarsFadeInAnimationListener implements Animation.AnimationListener {
    final CameraActivity activity;

    CameraBarsFadeInAnimationListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // These changes run only after the animation has finished, so the panels stay on screen
        // while it plays.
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
