package com.nordetix.filtercamera.camera;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

/**
 * 2.3(Api 9)及以上版本使用
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class CameraApiModern implements CameraApi {

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public Camera openCamera(int facing) {
        // With one camera the facing argument is not used, and the default camera opens.
        if(Camera.getNumberOfCameras() > 1) {
            return Camera.open(findCameraId(facing));
        } else {
            return Camera.open();
        }

    }

    @Override
    public boolean hasCamera(int facing) {
        return findCameraByFacing(facing) != -1;
    }

    @Override
    public void getCameraInfo(int facing, CameraInfoHolder holder) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(findCameraId(facing), info);
        holder.facing = info.facing;
        holder.orientation = info.orientation;
    }

    /**
     * The id of the camera facing the given way. A value that no camera faces (a third camera's
     * place in the switch cycle) is taken as the id itself.
     */
    private int findCameraId(int facing) {
        int id = findCameraByFacing(facing);
        return id != -1 ? id : facing;
    }

    private int findCameraByFacing(int facing) {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // One CameraInfo is reused for every index. The lowest matching index wins, and -1 means
        // none.
        for(int i = 0;i < count;i++) {
            Camera.getCameraInfo(i, info);
            if(info.facing == facing) {
                return i;
            }
        }

        return -1;
    }
}
