/*
 * Opens the camera for activity.cameraId and stores the result in controller.camera. If opening
 * throws or returns null, it posts codes 70 and 80 and finishes the activity. On success it hands
 * over to CameraViewSetupRunnable on the UI thread.
 */
package com.nordetix.filtercamera.activitys;

class CameraOpenRunnable implements Runnable {
	final CameraController controller;

	CameraOpenRunnable(CameraController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		try {
			controller.camera = controller.openCamera(controller.activity.cameraId);
		} catch (Exception e) {
			// On failure sets the failed flag (70), shows the open-failure toast (80) and closes
			// the controller.
			controller.activity.handler.sendEmptyMessage(70);
			controller.activity.handler.sendEmptyMessage(80);
			controller.activity.finish();
			e.printStackTrace();
			return;
		}
		// A null camera is handled like a thrown failure, except that no stack trace is printed.
		if (controller.camera == null) {
			controller.activity.handler.sendEmptyMessage(70);
			controller.activity.handler.sendEmptyMessage(80);
			controller.activity.finish();
		} else {
			// View work is posted with runOnUiThread because it must run on the UI thread.
			controller.activity.runOnUiThread(new CameraViewSetupRunnable(this));
		}
	}
}
