/*
 * Turns a finger press on the preview into a one-shot autofocus at that spot. On ACTION_DOWN with
 * an open camera, it logs the event, maps the touch to a focus rectangle through the activity, and
 * switches to auto focus mode with that rectangle as the sole area. It then starts autofocus with
 * a ContinuousFocusCallback that restores continuous focus afterwards.
 */
package com.nordetix.filtercamera.activitys;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import com.nordetix.filtercamera.config.CameraEventLogger;

import java.util.ArrayList;
import java.util.List;

class TouchFocusListener implements View.OnTouchListener {
    final CameraActivity activity;

    TouchFocusListener(CameraActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                CameraEventLogger.logFocus(activity.context);
                if (activity.cameraHolder.camera != null) {
                    Camera camera = activity.cameraHolder.camera;
                    camera.cancelAutoFocus();
                    Rect focusRect = activity.calculateTapArea(event.getX(), event.getY(), 1.0f);
                    Camera.Parameters parameters = camera.getParameters();
                    if (parameters.getFocusMode() != "auto") {
                        parameters.setFocusMode("auto");
                    }
                    List<Camera.Area> focusAreas = new ArrayList();
                    // 1000 is the highest weight a Camera.Area accepts; the area is applied only
                    // when the device reports support for at least one focus area.
                    focusAreas.add(new Camera.Area(focusRect, 1000));
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        parameters.setFocusAreas(focusAreas);
                    }
                    try {
                        // Any autofocus still running is cancelled again right before the new
                        // parameters are applied; errors from applying or starting focus are
                        // logged and the touch is otherwise ignored.
                        camera.cancelAutoFocus();
                        camera.setParameters(parameters);
                        camera.autoFocus(new ContinuousFocusCallback(this));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
