package com.nordetix.filtercamera.activitys;

import android.hardware.Camera;

import com.nordetix.filtercamera.config.FilterStatistics;
import com.nordetix.filtercamera.config.MediaFiles;
import com.nordetix.filtercamera.config.ThreadPoolManager;

import java.io.File;

/**
 * Handles the captured JPEG: checks storage, stops the preview, and saves on a pool thread.
 */
class PictureTakenCallback implements Camera.PictureCallback {
    final CameraActivity activity;

    PictureTakenCallback(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void onPictureTaken(byte[] data, Camera camera) {
        if (!this.activity.checkStorage()) {
            // When storage fails, message 2 is sent and nothing is saved.
            this.activity.handler.sendEmptyMessage(2);
            return;
        }
        this.activity.cameraHolder.camera.stopPreview();
        File origFile = MediaFiles.createSourceFile();
        // A caller-provided output Uri is used only when imageCaptureMode is set; otherwise a new output
        // file is created.
        File destFile = this.activity.imageCaptureMode
                ? this.activity.outputUri != null ? new File(this.activity.outputUri.getPath()) : MediaFiles.createOutputFile()
                : MediaFiles.createOutputFile();
        // A null source file is logged and nothing is saved; the camera is made ready again.
        if (origFile == null) {
            FilterStatistics.logWithTag("ASDF", "Error creating media file, check storage permissions");
            this.activity.captureFailed();
        } else {
            ThreadPoolManager.getInstance().execute(new SaveFileRunnable(this, origFile, data, destFile));
        }
    }
}
