/*
 * When a fade-out animation finishes, removes the camera menu layout and the pattern panel from
 * layout. The filter panel is left as it was.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class CameraFadeOutAnimationListener implements Animation.AnimationListener {
    final CameraActivity activity;

    CameraFadeOutAnimationListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.menuLayout.setVisibility(View.GONE);
        activity.patternPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
