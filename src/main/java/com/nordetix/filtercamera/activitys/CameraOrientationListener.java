/*
 * Tracks device orientation and turns the camera screen's buttons to match. Each reading is stored
 * in deviceOrientation and mapped to a rotation. Only when that rotation differs from
 * buttonRotation are two rotate animations built from the new and old angle, the stored rotation
 * updated, and the animations handed to the switch button and the other buttons.
 */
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

    @Override
    public void onOrientationChanged(int orientation) {
        activity.deviceOrientation = orientation;
		int rotation = activity.orientationToRotation(orientation);
		if (rotation != activity.buttonRotation) {

			// Two separate Animation objects are built, so the switch button and the other buttons
			// each run their own instance.
			Animation rotateAnimation = activity.getRotateAnimation(rotation,
					activity.buttonRotation);
			Animation switchAnimation = activity.getRotateAnimation(rotation,
					activity.buttonRotation);
			// Stored before the animations start, so the next reading is compared against the new
			// angle.
			activity.buttonRotation = rotation;
            activity.animateSwitchButton(switchAnimation);
            activity.animateButtons(rotateAnimation);
		}
	}
}
