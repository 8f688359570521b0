package com.nordetix.filtercamera.activitys;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.animation.Animation;

public class CameraOrientationListener extends OrientationEventListener {
    final CameraActivity activity;

    public CameraOrientationListener(CameraActivity activity, Context context, int orientationRate) {
        super(context, orientationRate);
        this.activity = activity;
    }

    /**
     * Records the raw orientation on every event but animates only when the mapped rotation
     * changes.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        activity.deviceOrientation = orientation;
		int iRotation = activity.orientationToRotation(orientation);
		if (iRotation != activity.pendingOrientation) {

			// Two separate animation objects are built because one Animation cannot run on two
			// views at once.
			Animation rotateAnimation = activity.getRotateAnimation(iRotation,
					activity.pendingOrientation);
			Animation switchAnimation = activity.getRotateAnimation(iRotation,
					activity.pendingOrientation);
			// The current rotation is updated only after both animations are built from the old
			// value.
			activity.pendingOrientation = iRotation;
            activity.animateSwitchButton(switchAnimation);
            activity.animateButtons(rotateAnimation);
		}
	}
}
