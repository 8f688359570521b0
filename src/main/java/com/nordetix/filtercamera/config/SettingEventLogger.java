/*
 * Sends settings-screen events through EventAgent under the category "Setting", with one fixed
 * event name for each public method.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class SettingEventLogger {
	
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "Setting", event);
	}
	
	public final static void logGive5Stars(Context context) {
		logEvent(context, "setting_give5start");
	}
	
	public final static void logShareApp(Context context) {
		logEvent(context, "setting_tellafriend");
	}
	
	public final static void logFeedback(Context context) {
		logEvent(context, "setting_feedback");
	}

}
