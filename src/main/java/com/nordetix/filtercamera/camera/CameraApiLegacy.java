/*
 * Serves devices with at most one camera: it reports the back camera only when the package manager
 * lists the camera feature, and it ignores facing when opening.
 */
package com.nordetix.filtercamera.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * API 9 以下版本使用，只有一个摄像头
 *
 */
public class CameraApiLegacy implements CameraApi {

    private final Context context;

    public CameraApiLegacy(Context context) {
        this.context = context;
    }

    @Override
    public int getCameraCount() {
        return hasCameraFeature()?1:0;
    }

    @Override
    public Camera openCamera(int facing) {
        // Camera.open() without an id opens the first back-facing camera.
        return Camera.open();
    }

    @Override
    public boolean hasCamera(int facing) {
        if(facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            return hasCameraFeature();
        } else {
            return false;
        }
    }

    @Override
    public void getCameraInfo(int facing, CameraInfoHolder holder) {
        holder.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The info is fixed at back-facing with orientation 90, whatever facing is asked for.
        holder.orientation = 90;
    }

    private boolean hasCameraFeature() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
}
