/*
 * Closes the edit screen by finishing EditActivity when the dialog button is pressed, whatever its
 * index.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;

class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
	final EditActivity activity;

	ExitDialogConfirmListener(EditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
