/*
 * Prefixes an action with c_moreapps_ and passes it to EventAgent.onEvent with the fixed tag
 * C_MOREAPPS, so action click becomes c_moreapps_click.
 */
package com.nordetix.apps.analytics;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class MoreAppsAnalytics {
	
	public static void logMoreAppsEvent(Context context, String action) {
		String event = "c_moreapps_" + action;
		sendEvent(context, event);
	}
	
	private static void sendEvent(Context context, String event) {
		EventAgent.onEvent(context, "C_MOREAPPS", event);
	}
}
