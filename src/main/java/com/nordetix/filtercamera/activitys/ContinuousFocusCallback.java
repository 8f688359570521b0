/*
 * After a tap-triggered autofocus succeeds, cancels it and, when the focus-mode check passes,
 * returns the camera to continuous-picture mode with no focus areas; failures are only logged, and
 * an unsuccessful focus leaves the auto settings in place.
 */
package com.nordetix.filtercamera.activitys;

import android.hardware.Camera;

class ContinuousFocusCallback implements Camera.AutoFocusCallback {
    final TouchFocusListener touchListener;

    ContinuousFocusCallback(TouchFocusListener touchListener) {
        this.touchListener = touchListener;
    }

    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            camera.cancelAutoFocus();
            if (camera.getParameters().getFocusMode() != "continuous-picture") {
                try {
                    Camera.Parameters param = camera.getParameters();
                    param.setFocusMode("continuous-picture");
                    param.setFocusAreas(null);
                    camera.setParameters(param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
