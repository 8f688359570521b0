/*
 * Runs the background step of a single shot. It writes the camera's JPEG bytes to the source file,
 * then asks filterController.saveSingleImage to write a filtered copy to outFile. The save uses
 * the current filter, display rotation, ratio and camera id. The result goes to
 * SaveResultCallback; on any failure the error is logged under the activity's tag and
 * captureFailed is called.
 */
package com.nordetix.filtercamera.activitys;

import com.nordetix.filtercamera.config.FilterStatistics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

class SaveFileRunnable implements Runnable {
    final byte[] data;
    final File file;
    /**
     * outFile receives the filtered result, while file holds the unmodified camera bytes.
     */
    final File outFile;
    final PictureTakenCallback parent;

    SaveFileRunnable(PictureTakenCallback parent, File file, byte[] data, File outFile) {
        this.parent = parent;
        this.file = file;
        this.data = data;
        this.outFile = outFile;
    }

    @Override public void run() {
        try {
            // If write throws, the stream is still closed and saveSingleImage is not called.
            FileOutputStream fos = new FileOutputStream(this.file);
            try {
                fos.write(this.data);
            } finally {
                fos.close();
            }
            // The rotation is read once and given to both the save call and the callback, so the
            // viewer gets the same angle the image was saved with.
            int orientation = this.parent.activity.getDisplayRotation();
            this.parent.activity.filterController.saveSingleImage(this.file.getAbsolutePath(), this.outFile.getAbsolutePath(),
                    this.parent.activity.filterIndex, orientation, this.parent.activity.ratioIndex,
                    this.parent.activity.cameraId, new SaveResultCallback(this, orientation));
        } catch (FileNotFoundException e) {
            // A failure is logged and the camera is made ready again.
            FilterStatistics.logWithTag(this.parent.activity.tag, new StringBuilder("File not found: ").append(e.getMessage()).toString());
            this.parent.activity.captureFailed();
        } catch (Exception e2) {
            FilterStatistics.logWithTag(this.parent.activity.tag, new StringBuilder("Error accessing file: ").append(e2.getMessage()).toString());
            this.parent.activity.captureFailed();
        }
    }
}
