/*
 * Sets up process-wide state at start: keeps the Application for static lookup, gives the push
 * library its host operation, then starts the image loader.
 */
package com.nordetix.filtercamera;

import android.app.Application;

import com.nordetix.filtercamera.camera.PushNotificationOperation;
import com.nordetix.filtercamera.config.ImageLoaderManager;
import com.taltero.android.gcm.ServerUtilities;

public class MyApplication extends Application {

	private static MyApplication instance;

	/**
	 * Returns null until onCreate has run.
	 */
	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ServerUtilities.setRCGcmOperation(new PushNotificationOperation());
		ImageLoaderManager.getInstance().initImageLoader();
	}

}
