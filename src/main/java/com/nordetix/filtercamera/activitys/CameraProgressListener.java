/*
 * Drives the burst circle from a running ValueAnimator: on each frame the animated value is cast
 * to Integer and passed to burstCircleView as progress, so the animator must produce Integer
 * values.
 */
package com.nordetix.filtercamera.activitys;

import android.animation.ValueAnimator;

class CameraProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final CameraActivity activity;

    CameraProgressListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.activity.burstCircleView.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
