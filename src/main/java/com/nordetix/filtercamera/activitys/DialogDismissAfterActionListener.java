/*
 * Handles a dialog button on the edit screen by logging an adjust-cancel event with the activity's
 * context, then dismissing the dialog.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;

import com.nordetix.filtercamera.config.EditorEventLogger;

class DialogDismissAfterActionListener implements DialogInterface.OnClickListener {
    final EditActivity activity;

    DialogDismissAfterActionListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Logged before dismissing, and the same whichever button was pressed.
        EditorEventLogger.logAdjustCancel(activity.context);
        dialog.dismiss();
    }
}
