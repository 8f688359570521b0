/*
 * Makes the back key on the forced update dialog finish the checker's activity and consume the
 * event; any other key returns false for default handling.
 */
package com.nordetix.apps.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final UpdateChecker checker;

    BackKeyListener(UpdateChecker updateChecker) {
        super();
        this.checker = updateChecker;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.checker.activity.finish();
            return true;
        }
        return false;
    }
}
