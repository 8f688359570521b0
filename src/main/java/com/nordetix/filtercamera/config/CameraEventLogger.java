/*
 * Sends camera-screen usage events through EventAgent under the category "Camera". Each public
 * method sends one fixed event name, and logFlashMode picks its name from the flash mode.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class CameraEventLogger {
	
	/**
	 * Every public method goes through here, so the category is the same for all.
	 */
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "Camera", event);
	}
	
	public final static void logFrontCamera(Context context) {
		logEvent(context, "camera_front");
	}
	
	public final static void logBackCamera(Context context) {
		logEvent(context, "camera_back");
	}
	
	public final static void logTimer0(Context context) {
		logEvent(context, "camera_timer0");
	}
	
	public final static void logTimer3(Context context) {
		logEvent(context, "camera_timer3");
	}
	
	public final static void logTimer10(Context context) {
		logEvent(context, "camera_timer10");
	}
	
	public final static void logAlbums(Context context) {
		logEvent(context, "camera_albums");
	}
	
	public final static void logPhoto(Context context) {
		logEvent(context, "camera_photo");
	}
	
	public final static void logLidu(Context context) {
		logEvent(context, "camera_lidu");
	}

	public final static void logInterval(Context context) {
		logEvent(context, "camera_interval");
	}

	public final static void logRandom(Context context) {
		logEvent(context, "camera_random");
	}

	public final static void logFocus(Context context) {
		logEvent(context, "camera_focus");
	}
	
	public final static void logTellAFriend(Context context) {
		logEvent(context, "camera_tellafriend");
	}
	
	/**
	 * 0 logs flash off; 1 and every other value log flash on.
	 */
	public final static void logFlashMode(Context context, int flashMode) {
		if (flashMode == 0) {
			logEvent(context, "camera_flashoff");
		} else if (flashMode == 1) {
			logEvent(context, "camera_flashon");
		} else {
			logEvent(context, "camera_flashon");
		}
	}
	
	public final static void logAddPhoto(Context context) {
		logEvent(context, "camera_addphoto");
	}
	
}
