/*
 * Carries a camera's facing and mounted orientation out of getCameraInfo.
 */
package com.nordetix.filtercamera.camera;

public class CameraInfoHolder {

    public int facing;
    public int orientation;
}
