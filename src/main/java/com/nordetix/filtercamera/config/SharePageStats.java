/*
 * Each public method reports one fixed event name under the "SharePage" category through
 * EventAgent, split between photos opened from the camera and from the albums.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

public class SharePageStats {
	
	private static void logEvent(Context context, String event) {
		com.talmetec.agent.EventAgent.onEvent(context, "SharePage", event);
	}
	
	public static void logEditFromCamera(Context context) {
		logEvent(context, "sharepage_editor");
	}

	public static void logCameraPhotoDelete(Context context) {
		logEvent(context, "sharepage_delete");
	}

	public static void logShareFromCamera(Context context) {
		logEvent(context, "sharepage_share");
	}
	
	public static void logEditFromAlbum(Context context) {
		logEvent(context, "sharepage_albums_editor");
	}
	
	public static void logOtherPhotoDelete(Context context) {
		logEvent(context, "sharepage_albums_delete");
	}

	public static void logShareFromAlbum(Context context) {
		logEvent(context, "sharepage_albums_share");
	}
}
