package com.nordetix.filtercamera.activitys;

import android.location.Location;
import android.location.LocationListener;

/**
 * Location updates for the camera screen; nothing registers it, and it keeps nothing.
 */
class CameraLocationListener implements LocationListener {
    final CameraActivity activity;

    CameraLocationListener(final CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * Every fix is ignored; the activity reference is held but never read here.
     */
    @Override public void onLocationChanged(Location location) {
    }
}
