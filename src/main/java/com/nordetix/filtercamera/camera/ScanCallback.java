/*
 * Lets a save report the media-store Uri of the scanned file, which may be null.
 */
package com.nordetix.filtercamera.camera;

import android.net.Uri;

public interface ScanCallback {

    void onScanComplete(Uri uri);
}
