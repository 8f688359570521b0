/*
 * Passes the Uri from a finished single-image scan on to the caller's ScanCallback.
 */
package com.nordetix.filtercamera.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

class SingleScanListener implements MediaScannerConnection.OnScanCompletedListener{

    final BurstSaver saver;
    final ScanCallback callback;
    SingleScanListener(BurstSaver saver, ScanCallback callback) {
        this.saver = saver;
        this.callback = callback;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Runs on whatever thread the scanner reports on, not necessarily the UI thread.
        callback.onScanComplete(uri);
    }

}
