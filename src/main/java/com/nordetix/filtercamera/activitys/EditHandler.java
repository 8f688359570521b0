/*
 * Runs edit-screen UI work on its Looper thread, chosen by message code. Code 1 shows the progress
 * display, 2 hides it, and 10 shows the save-success toast. SaveImageTask posts 10 500 ms after
 * opening the share screen. Other codes are ignored.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

class EditHandler extends Handler {
	final EditActivity activity;

	EditHandler(EditActivity activity) {
		this.activity = activity;
	}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // SHOW_PROGRESS_BAR
                activity.showProgress();
                break;
            case 2: // HIDE_PROGRESS_BAR
                activity.hideProgress();
                break;
            case 10:
                Toast.makeText(activity.context, R.string.pic_seve_success, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
