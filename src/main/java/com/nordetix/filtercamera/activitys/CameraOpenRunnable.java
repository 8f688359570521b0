package com.nordetix.filtercamera.activitys;

/**
 * Opens the camera off the UI thread and hands view setup back to it.
 */
class CameraOpenRunnable implements Runnable {
	final CameraController activity;

	CameraOpenRunnable(CameraController activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.camera = activity.openCamera(activity.activity.cameraId);
		} catch (Exception e) {
			// On failure sets the failed flag (70), shows the open-failure toast (80) and closes
			// the activity.
			activity.activity.handler.sendEmptyMessage(70);
			activity.activity.handler.sendEmptyMessage(80);
			activity.activity.finish();
			e.printStackTrace();
			return;
		}
		// A null camera is treated the same as an exception.
		if (activity.camera == null) {
			activity.activity.handler.sendEmptyMessage(70);
			activity.activity.handler.sendEmptyMessage(80);
			activity.activity.finish();
		} else {
			activity.activity.runOnUiThread(new CameraViewSetupRunnable(this));
		}
	}
}
