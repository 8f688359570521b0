/*
 * Edit-screen dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final EditActivity activity;

	DialogDismissListener(EditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
