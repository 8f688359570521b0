/*
 * Dialog button handler that records scroreDialogNoShow as true, starts a feedback email through
 * the image activity and then closes the dialog.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class NoShowDismissListener implements DialogInterface.OnClickListener {
    final ImageAcyivity activity;

    NoShowDismissListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putBoolean("scroreDialogNoShow",true);
        // commit writes synchronously, before the email intent is started.
        editor.commit();
        this.activity.sendFeedbackEmail();
        dialog.dismiss();
    }
}
