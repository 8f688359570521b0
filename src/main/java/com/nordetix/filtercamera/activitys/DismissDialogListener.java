package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;

/**
 * Button handler that only closes the dialog.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final ImageAcyivity activity;

    DismissDialogListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
