/*
 * Turns the frames captured in a burst into one saved image. It stops the preview, encodes every
 * raw frame to JPEG at the preview size, chooses the output file and passes the frames, filter,
 * grid, picture settings and rotation to filterController.saveBurstImages. ProcessResultCallback
 * receives the result. If any step throws, both frame lists are cleared and the burst state is
 * reset at once.
 */
package com.nordetix.filtercamera.activitys;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.nordetix.filtercamera.config.MediaFiles;

import java.io.ByteArrayOutputStream;
import java.io.File;

class ProcessPreviewRunnable implements Runnable {
    final CameraActivity activity;

    ProcessPreviewRunnable(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        try {
            this.activity.cameraHolder.camera.stopPreview();
            Camera.Size previewSize = this.activity.cameraHolder.camera.getParameters().getPreviewSize();
            int previewWidth = previewSize.width;
            int previewHeight = previewSize.height;
            for (int i = 0; i < this.activity.capturedFrames.size(); i++) {
                // The format is passed to YuvImage, which accepts only NV21 or YUY2 and throws for
                // any other format, which lands in the catch.
                int format = this.activity.cameraHolder.camera.getParameters().getPreviewFormat();
                byte[] previewData = (byte[]) this.activity.capturedFrames.get(i);
                YuvImage image = new YuvImage(previewData, format, previewWidth, previewHeight, null);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Each frame is encoded whole at quality 100: a 640x480 preview gives Rect(0, 0,
                // 640, 480).
                image.compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 100, byteArrayOutputStream);
                byte[] imageData = byteArrayOutputStream.toByteArray();
                this.activity.savedFrames.add(imageData);
            }
            // Raw frames are freed once encoded; savedFrames stays until the save callback.
            this.activity.capturedFrames.clear();
            // A caller-provided output Uri is used only when imageCaptureMode is set; otherwise a new
            // output file is created.
            File tmpFile =
                    this.activity.imageCaptureMode
                            ? this.activity.outputUri != null ? new File(this.activity.outputUri.getPath()) : MediaFiles.createOutputFile()
                            : MediaFiles.createOutputFile();
            String mediaFilePath = tmpFile.toString();
            // savedFrames is handed over as is; it is cleared only in ProcessResultCallback or in
            // the catch below.
            this.activity.filterController.saveBurstImages(mediaFilePath, this.activity.savedFrames, previewWidth, previewHeight,
                    this.activity.filterIndex, this.activity.gridRows, this.activity.gridCols, this.activity.pictureSettings,
                    this.activity.getCameraRotation(), new ProcessResultCallback(this, mediaFilePath));
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing both lists leaves no frames from a failed burst behind for the next one.
            this.activity.capturedFrames.clear();
            this.activity.savedFrames.clear();
            this.activity.resetBurstState();
        }
    }
}
