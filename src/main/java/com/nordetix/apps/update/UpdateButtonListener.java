/*
 * Serves both buttons of a custom update view and tells them apart by view id. Update now opens
 * the store page for the activity's package. It dismisses only when the update is not forced, so a
 * forced dialog is left open. Next time records a snooze for this version through
 * UpdatePrefs.saveDelay, which isWithinDelay honours for three days, and then dismisses.
 */
package com.nordetix.apps.update;

import android.app.Dialog;
import android.view.View;

import com.nordetix.filtercamera.R;
import com.nordetix.common.utils.AppLauncher;

class UpdateButtonListener implements View.OnClickListener {
    final UpdateChecker checker;
    private final UpdateInfo info;
    private final Dialog dialog;

    UpdateButtonListener(UpdateChecker updateChecker, UpdateInfo updateInfo,
            Dialog updateDialog) {
        super();
        this.checker = updateChecker;
        this.info = updateInfo;
        this.dialog = updateDialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_rc_update_rightnow) {
            AppLauncher.openAppInStore(this.checker.activity, this.checker.activity.getPackageName());
            if (!this.info.isForceUpdate()) {
                this.dialog.dismiss();
            }
        } else if (id == R.id.button_rc_update_nexttime) {
            UpdatePrefs.saveDelay(this.checker.activity, this.info.getVersionCode(),
                    System.currentTimeMillis());
            this.dialog.dismiss();
        }
    }
}
