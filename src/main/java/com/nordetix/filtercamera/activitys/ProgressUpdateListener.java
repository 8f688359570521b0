/*
 * Drives the burst circle from a running ValueAnimator: on each frame the animated value is cast
 * to Integer and passed to burstCircleView as progress.
 */
package com.nordetix.filtercamera.activitys;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CameraActivity activity;

    ProgressUpdateListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.activity.burstCircleView.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
