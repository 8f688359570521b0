/*
 * Hides which CameraApi is in use. The constructor picks the modern one on Gingerbread and later
 * and the legacy one before that, and the query and open methods forward to it.
 * getDisplayOrientation combines the display rotation with the camera's mounted orientation to get
 * the angle the preview must turn.
 */
package com.nordetix.filtercamera.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;

public class CameraFacade {
    private final CameraApi api;

    public CameraFacade(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            api = new CameraApiModern();
        } else {
            api = new CameraApiLegacy(context);
        }
    }

    public int getCameraCount() {
        return api.getCameraCount();
    }

    public Camera openCamera(int facing) {
        return api.openCamera(facing);
    }

    public boolean hasFrontCamera() {
        return api.hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public boolean hasBackCamera() {
        return api.hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }


    public void getCameraInfo(int facing, CameraInfoHolder holder) {
        api.getCameraInfo(facing, holder);
    }

    /**
     * 获取当前屏幕方向与相机方向的夹角
     */
	public int getDisplayOrientation(Activity activity, int cameraID){
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        // Any other rotation value leaves degrees at 0.
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        
        int result;
        CameraInfoHolder info =new CameraInfoHolder();
    	// cameraID is passed on as the facing argument.
    	getCameraInfo(cameraID, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras add the display angle and then negate it: orientation 270 with display
            // 90 gives (270+90)%360=0, then (360-0)%360=0.
            result = (info.orientation + degrees) % 360;
            result = (360 - result ) % 360;
        } else {
            // Back cameras subtract, and the +360 keeps the result non-negative: orientation 90
            // with display 270 gives (90-270+360)%360=180.
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;		
	}
}
