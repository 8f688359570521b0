/*
 * Rate button handler in the image activity's dialog: it records scroreDialogNoShow as true and
 * opens the app's own store page by package name.
 */
package com.nordetix.filtercamera.activitys;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.nordetix.common.utils.AppLauncher;

class RateClickListener implements DialogInterface.OnClickListener {
    final ImageAcyivity activity;

    RateClickListener(final ImageAcyivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putBoolean("scroreDialogNoShow",true);
        editor.commit();

        // The dialog is not dismissed here, unlike the other dialog handlers in this package.
        AppLauncher.openAppInStore(this.activity.context, this.activity.getPackageName());
    }
}
