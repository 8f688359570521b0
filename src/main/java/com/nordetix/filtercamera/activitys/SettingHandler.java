/*
 * Handler for the settings screen that dismisses its dialog on message 0, which arrives 100 ms
 * after a resolution is chosen; other codes are ignored.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Handler;
import android.os.Message;

class SettingHandler extends Handler {
    final SettingActivity activity;

    SettingHandler(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.dismissDialog();
                break;
        }
    }
}
