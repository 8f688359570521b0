/*
 * Sends editor usage events through EventAgent under the category "Editor", with one fixed event
 * name for each public method.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class EditorEventLogger {
	
	/**
	 * All the editor events share this category through this single helper.
	 */
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "Editor", event);
	}
	
	public final static void logFilterOpen(Context context) {
		logEvent(context, "editor_filter");
	}
	
	public final static void logEffectOpen(Context context) {
		logEvent(context, "editor_effect");
	}

	public final static void logAdjustOpen(Context context) {
		logEvent(context, "editor_adjust");
	}

	public final static void logSave(Context context) {
		logEvent(context, "editor_save");
	}

	public final static void logShare(Context context) {
		logEvent(context, "editor_share");
	}
	
	public final static void logFromSystemAlbums(Context context) {
		logEvent(context, "editor_fromsystemalbums");
	}
	
	public final static void logAdjustConfirm(Context context) {
		logEvent(context, "editor_adjustok");
	}

	public final static void logAdjustCancel(Context context) {
		logEvent(context, "editor_adjustno");
	}
}
