/*
 * Abstracts counting, opening and describing cameras by facing, so each platform level can supply
 * its own implementation.
 */
package com.nordetix.filtercamera.camera;

import android.hardware.Camera;

public interface CameraApi {

	
	/**
	 * 获取摄像头数量
	 * @return  如果摄像头不可用，返回0
	 */
    public int getCameraCount();
    /**
     * 打开相机
     */
    public Camera openCamera(int facing);
    public boolean hasCamera(int facing);
    public void getCameraInfo(int facing, CameraInfoHolder holder);
}
