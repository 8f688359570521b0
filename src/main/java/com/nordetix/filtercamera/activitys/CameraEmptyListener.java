package com.nordetix.filtercamera.activitys;

import com.nordetix.apps.update.UpdateCallback;
import com.nordetix.apps.update.UpdateInfo;

/**
 * Receives update-check callbacks for the camera activity and ignores every one of them: check
 * start, check failure, no update and update found all return without acting.
 */
class CameraEmptyListener implements UpdateCallback {
    final CameraActivity activity;

    CameraEmptyListener(final CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckFailed() {
    }

    @Override
    public void onCheckStart() {
    }

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void onUpdateFound(UpdateInfo updateInfo) {
    }
}
