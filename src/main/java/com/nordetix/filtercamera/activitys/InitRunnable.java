/*
 * Takes a picture through the camera activity, then sends message 30 to its handler once
 * takePicture returns.
 */
package com.nordetix.filtercamera.activitys;

class InitRunnable implements Runnable {
    final CameraActivity activity;

    InitRunnable(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        this.activity.takePicture();
        this.activity.handler.sendEmptyMessage(30);
    }
}
