/*
 * Completes a burst save once the output file is scanned. It sends message 2, drops the encoded
 * frames and resets the burst state. In image-capture mode it returns RESULT_OK to the caller;
 * otherwise it opens the image viewer on the saved path.
 */
package com.nordetix.filtercamera.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nordetix.filtercamera.camera.ScanCallback;

class ProcessResultCallback implements ScanCallback {
    final ProcessPreviewRunnable parent;
    final String path;

    ProcessResultCallback(ProcessPreviewRunnable parent, String path) {
        this.parent = parent;
        this.path = path;
    }

    @Override
    public void onScanComplete(Uri uri) {
        this.parent.activity.handler.sendEmptyMessage(2);
        this.parent.activity.savedFrames.clear();
        this.parent.activity.resetBurstState();
        if (this.parent.activity.imageCaptureMode) {
            this.parent.activity.setResult(Activity.RESULT_OK);
            this.parent.activity.finish();
        } else {
            Intent intent = new Intent(this.parent.activity.context, ImageAcyivity.class);
            intent.putExtra("picPath", this.path);
            // A burst passes the literal "nofile" as sourcePicPath, while the single-shot path in
            // SaveResultCallback passes the raw source file.
            intent.putExtra("sourcePicPath", "nofile");
            // The angle is 0 because camera rotation was already applied in saveBurstImages.
            intent.putExtra("picAngle", 0);
            intent.putExtra("picFrom", "CameraActivity");
            this.parent.activity.context.startActivity(intent);
        }
        this.parent.activity.handler.sendEmptyMessage(2);
    }
}
