/*
 * When the animation it is attached to ends, hides animRoot and finishes the share activity; start
 * and repeat events are ignored.
 */
package com.nordetix.filtercamera.activitys;

import android.view.View;
import android.view.animation.Animation;

class ShareAnimationListener implements Animation.AnimationListener {
    final ShareActivity activity;

    ShareAnimationListener(final ShareActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationEnd(Animation animation) {
        this.activity.animRoot.setVisibility(View.GONE);
        this.activity.finish();
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }

    @Override public void onAnimationStart(Animation animation) {
    }
}
