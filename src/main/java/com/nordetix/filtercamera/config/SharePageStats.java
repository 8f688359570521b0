package com.nordetix.filtercamera.config;

import android.content.Context;

/**
 * Static helpers that record share-page events; every event goes under the "SharePage" category.
 */
public class SharePageStats {
	
	private static void logEvent(Context context, String event) {
		com.talmetec.agent.EventAgent.onEvent(context, "SharePage", event);
	}
	
	public static void logEditor(Context context) {
		logEvent(context, "sharepage_editor");
	}

	public static void logDelete(Context context) {
		logEvent(context, "sharepage_delete");
	}

	public static void logShare(Context context) {
		logEvent(context, "sharepage_share");
	}
	
	public static void logAlbumsEditor(Context context) {
		logEvent(context, "sharepage_albums_editor");
	}
	
	public static void logAlbumsDelete(Context context) {
		logEvent(context, "sharepage_albums_delete");
	}

	public static void logAlbumsShare(Context context) {
		logEvent(context, "sharepage_albums_share");
	}
}
