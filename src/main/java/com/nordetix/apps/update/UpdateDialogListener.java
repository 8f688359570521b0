/*
 * Handles both buttons of the built-in non-forced update dialog. The negative button snoozes the
 * given version from the current time through UpdatePrefs.saveDelay. The positive button opens the
 * store page for the context's own package. Any button, including one with another index, then
 * dismisses the dialog.
 */
package com.nordetix.apps.update;

import android.content.Context;
import android.content.DialogInterface;

import com.nordetix.common.utils.AppLauncher;

/**
 * 非强制更新的对话框事件监听器
 */
class UpdateDialogListener implements DialogInterface.OnClickListener {
    final UpdateChecker checker;
    private Context context;
    private int versionCode;

    public UpdateDialogListener(UpdateChecker updateChecker, Context context,
            int versionCode) {
        super();
        this.checker = updateChecker;
        this.context = context;
        this.versionCode = versionCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
        case DialogInterface.BUTTON_NEGATIVE:
            UpdatePrefs.saveDelay(this.context, this.versionCode, System.currentTimeMillis());
            break;
        case DialogInterface.BUTTON_POSITIVE:
            AppLauncher.openAppInStore(this.context, this.context.getPackageName());
            break;
        default:
            break;
        }
        dialog.dismiss();
    }
}
