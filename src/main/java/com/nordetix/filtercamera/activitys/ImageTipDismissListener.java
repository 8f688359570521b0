/*
 * Dismisses the image viewer's scroll prompt for good. It saves isShowPrompt as true, sets
 * promptDismissed so LoadImageListThread posts no prompt codes, and hides the prompt.
 */
package com.nordetix.filtercamera.activitys;

import android.content.SharedPreferences;
import android.view.View;

class ImageTipDismissListener implements View.OnClickListener {
	final ImageAcyivity activity;

	ImageTipDismissListener(ImageAcyivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean("isShowPrompt", true);
		// commit writes synchronously before the in-memory flag is set.
		editor.commit();
		activity.promptDismissed = true;
		activity.scrollPrompt.setVisibility(View.GONE);
	}
}
