/*
 * Autofocus callback that ignores whether focus succeeded and logs the optimal focus distance the
 * camera reports.
 */
package com.nordetix.filtercamera.activitys;

import android.hardware.Camera;

import com.nordetix.filtercamera.config.FilterStatistics;

class FocusCallback implements Camera.AutoFocusCallback {
    final CameraActivity activity;

    FocusCallback(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onAutoFocus(boolean success, Camera camera) {
        // getFocusDistances fills near, optimal and far, in meters; the optimal one is logged.
        float[] mFocusDistances = new float[3];
        // The distances come from a fresh getParameters call each time focus completes.
        camera.getParameters().getFocusDistances(mFocusDistances);
        FilterStatistics.log("Optimal Focus Distance(meters): " + mFocusDistances[Camera.Parameters.FOCUS_DISTANCE_OPTIMAL_INDEX]);
    }
}
