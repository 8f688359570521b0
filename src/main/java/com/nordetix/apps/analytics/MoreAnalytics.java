/*
 * Prefixes an action with c_more_ and passes it to EventAgent.onEvent with the fixed tag C_MORE,
 * so action open becomes c_more_open.
 */
package com.nordetix.apps.analytics;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class MoreAnalytics {
	
	public static void logMoreEvent(Context context, String action) {
		String event = "c_more_" + action;
		sendEvent(context, event);
	}
	
	private static void sendEvent(Context context, String event) {
		EventAgent.onEvent(context, "C_MORE", event);
	}
}
