/*
 * Completes a single-shot save after the output is scanned. In image-capture mode it sets
 * RESULT_OK and finishes the camera activity; otherwise it opens the image viewer with both file
 * paths and the settings used. Message 2 is sent to the camera handler in both cases.
 */
package com.nordetix.filtercamera.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nordetix.filtercamera.camera.ScanCallback;

class SaveResultCallback implements ScanCallback {
    final int orientation;
    final SaveFileRunnable parent;

    SaveResultCallback(SaveFileRunnable parent, int orientation) {
        this.parent = parent;
        this.orientation = orientation;
    }

    @Override
    public void onScanComplete(Uri uri) {
        Intent intent;
        if (this.parent.parent.activity.imageCaptureMode) {
            this.parent.parent.activity.setResult(Activity.RESULT_OK);
            this.parent.parent.activity.finish();
        } else {
            intent = new Intent(this.parent.parent.activity.context, ImageAcyivity.class);
            intent.putExtra("picPath", this.parent.outFile.getAbsolutePath());
            intent.putExtra("sourcePicPath", this.parent.file.getAbsolutePath());
            // picAngle is the display rotation read in SaveFileRunnable before the save started,
            // not the rotation at scan time.
            intent.putExtra("picAngle", this.orientation);
            intent.putExtra("picFrom", "CameraActivity");
            intent.putExtra("srcfilterIndex", this.parent.parent.activity.filterIndex);
            intent.putExtra("mCurrentCameraId", this.parent.parent.activity.cameraId);
            intent.putExtra("ProportionMode", this.parent.parent.activity.ratioIndex);
            this.parent.parent.activity.context.startActivity(intent);
        }
        this.parent.parent.activity.handler.sendEmptyMessage(2);
    }
}
