package com.nordetix.filtercamera.activitys;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordetix.filter.opengl.view.FilterGLSurfaceView;

/**
 * Runs on the UI thread after the camera opened, building or reusing the GL preview view.
 */
class CameraViewSetupRunnable implements Runnable {
    final CameraOpenRunnable activity;

    CameraViewSetupRunnable(CameraOpenRunnable activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity may have closed while the camera was opening; touching its views then is
        // skipped.
        if (activity.activity.activity.isFinishing() || activity.activity.activity.isStopped) {
            return;
        }
        try {
            // A new surface is built only when the root is empty or no renderer exists; otherwise
            // only the parameters are reapplied.
            if (activity.activity.activity.surfaceRoot.getChildCount() < 1 || activity.activity.activity.glRenderer == null) {
                activity.activity.activity.surfaceRoot.removeAllViews();
                activity.activity.activity.glRenderer = new FilterGLSurfaceView(activity.activity.activity.context);
                activity.activity.applyParameters(activity.activity.activity.cameraId);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.activity.activity.glRenderer.setLayoutParams(layoutParams);
                activity.activity.activity.glRenderer.getRenderMode();
                activity.activity.activity.surfaceRoot.addView(activity.activity.activity.glRenderer);

            } else {
                activity.activity.applyParameters(activity.activity.activity.cameraId);
            }
            // A cameraId of -1 after setup counts as an open failure and closes the activity.
            if (activity.activity.activity.cameraId == -1) {
                activity.activity.activity.handler.sendEmptyMessage(70);
                activity.activity.activity.handler.sendEmptyMessage(80);
                activity.activity.activity.finish();
            }
        }
        catch (Exception e) {
            // Setup errors set the failed flag but, unlike the other failure paths, send no toast.
            activity.activity.activity.handler.sendEmptyMessage(70);
            activity.activity.activity.finish();
            e.printStackTrace();
        }
    }
}
