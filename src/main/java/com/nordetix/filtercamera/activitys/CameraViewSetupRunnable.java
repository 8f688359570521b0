/*
 * Runs on the UI thread after CameraOpenRunnable has opened the camera, and attaches the preview.
 * It does nothing if the activity is finishing or stopped. If surfaceRoot has no child or no
 * renderer exists, it clears surfaceRoot, creates a FilterGLSurfaceView, applies camera parameters
 * and adds the view at full size; otherwise it only reapplies parameters. A cameraId of -1 or any
 * exception ends with code 70 and finishing the activity; only the -1 case also posts 80 for the
 * toast.
 */
package com.nordetix.filtercamera.activitys;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordetix.filter.opengl.view.FilterGLSurfaceView;

class CameraViewSetupRunnable implements Runnable {
    final CameraOpenRunnable openTask;

    CameraViewSetupRunnable(CameraOpenRunnable openTask) {
        this.openTask = openTask;
    }

    @Override
    public void run() {
        // Stops here once the activity is leaving, so no view is attached to a closing screen.
        if (openTask.controller.activity.isFinishing() || openTask.controller.activity.isStopped) {
            return;
        }
        try {
            // Rebuilds if either part is missing. Clearing first leaves surfaceRoot holding only
            // the one view added below.
            if (openTask.controller.activity.surfaceRoot.getChildCount() < 1 || openTask.controller.activity.glRenderer == null) {
                openTask.controller.activity.surfaceRoot.removeAllViews();
                openTask.controller.activity.glRenderer = new FilterGLSurfaceView(openTask.controller.activity.context);
                // Parameters are applied after the new view exists and before it is added to the
                // layout.
                openTask.controller.applyParameters(openTask.controller.activity.cameraId);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                openTask.controller.activity.glRenderer.setLayoutParams(layoutParams);
                openTask.controller.activity.glRenderer.getRenderMode();
                openTask.controller.activity.surfaceRoot.addView(openTask.controller.activity.glRenderer);

            } else {
                openTask.controller.applyParameters(openTask.controller.activity.cameraId);
            }
            // Checked after setup has already run, so -1 still leads to the failure codes and
            // finishing.
            if (openTask.controller.activity.cameraId == -1) {
                openTask.controller.activity.handler.sendEmptyMessage(70);
                openTask.controller.activity.handler.sendEmptyMessage(80);
                openTask.controller.activity.finish();
            }
        }
        catch (Exception e) {
            // This path posts only code 70, so no open-failure toast is shown.
            openTask.controller.activity.handler.sendEmptyMessage(70);
            openTask.controller.activity.finish();
            e.printStackTrace();
        }
    }
}
