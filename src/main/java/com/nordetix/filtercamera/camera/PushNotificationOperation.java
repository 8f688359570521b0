/*
 * Gives the push-notification library the launcher icon and a PendingIntent that starts
 * CameraActivity as the launcher entry in a new task; it supplies no intent for new material.
 */
package com.nordetix.filtercamera.camera;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.nordetix.filtercamera.R;

import com.taltero.android.gcm.RCGcmInappOperation;
import com.nordetix.filtercamera.MyApplication;
import com.nordetix.filtercamera.activitys.CameraActivity;

public class PushNotificationOperation implements RCGcmInappOperation {

	@Override
	public int getIconDrawableId() {
		return R.drawable.ic_launcher;
	}
	
	@Override
	public PendingIntent getIntentActive(Context aContext) {
		Intent it = new Intent();
		it.setAction(Intent.ACTION_MAIN);
		it.setClass(MyApplication.getInstance(), CameraActivity.class);
		it.addCategory(Intent.CATEGORY_LAUNCHER);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Built from the application instance, not the passed context; with request code 0 and
		// flags 0, an equal intent gets the same PendingIntent back.
		return PendingIntent.getActivity(MyApplication.getInstance(), 0, it, 0);
	}

	@Override
	public PendingIntent getIntentNewMaterial(Context aContext) {
		return null;
	}
}
