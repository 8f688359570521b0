/*
 * Shows or hides the image viewer's scroll prompt on its Looper thread. Code 1 hides it and code 2
 * shows it, as posted by LoadImageListThread.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ImageHandler extends Handler {
	final ImageAcyivity activity;

	ImageHandler(ImageAcyivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.scrollPrompt.setVisibility(View.GONE);
			break;
		case 2:
			activity.scrollPrompt.setVisibility(View.VISIBLE);

			break;
		}
	}
}
