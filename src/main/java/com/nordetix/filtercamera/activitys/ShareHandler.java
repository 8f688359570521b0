/*
 * Handler for the share activity whose switch has no cases, so every message is received and
 * ignored.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Handler;
import android.os.Message;

class ShareHandler extends Handler {
    final ShareActivity activity;

    ShareHandler(final ShareActivity activity) {
        this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {
        }
    }
}
