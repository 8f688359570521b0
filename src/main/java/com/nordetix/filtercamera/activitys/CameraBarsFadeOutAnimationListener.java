/*
 * Once a fade-out animation ends, removes the camera menu layout and the filter panel from layout
 * on the shared CameraActivity. The pattern panel keeps whatever visibility it had.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class CameraBarsFadeOutAnimationListener implements Animation.AnimationListener {
    final CameraActivity activity;

    CameraBarsFadeOutAnimationListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE removes the views from layout instead of just hiding them.
        activity.menuLayout.setVisibility(View.GONE);
        activity.filterPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
