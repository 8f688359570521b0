/*
 * Handles a dialog button on the edit screen, whatever its index, by delegating to
 * EditorEventLogger and EditActivity.sendFeedback.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;

import com.nordetix.filtercamera.config.EditorEventLogger;

class ShareDialogClickListener implements DialogInterface.OnClickListener {
	final EditActivity activity;

	ShareDialogClickListener(EditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // Logs the confirm, then asks for feedback by mail.
        EditorEventLogger.logAdjustConfirm(activity.context);
        activity.sendFeedback();
    }
}
