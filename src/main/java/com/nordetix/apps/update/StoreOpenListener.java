/*
 * Handles the forced update dialog's button by opening the store page for the activity's own
 * package, then passing the dialog to UpdateChecker.forceDismiss, which clears its private
 * mShowing flag by reflection.
 */
package com.nordetix.apps.update;

import android.content.DialogInterface;

import com.nordetix.common.utils.AppLauncher;

/**
 * 需要强制更新的对话框事件监听器
 */
class StoreOpenListener implements DialogInterface.OnClickListener {
    final UpdateChecker checker;

    StoreOpenListener(UpdateChecker updateChecker) {
        super();
        this.checker = updateChecker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        AppLauncher.openAppInStore(this.checker.activity, this.checker.activity.getPackageName());
        UpdateChecker.forceDismiss(dialog);
    }
}
