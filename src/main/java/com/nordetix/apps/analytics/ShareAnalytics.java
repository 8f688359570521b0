/*
 * Prefixes an action with c_share_ and passes it to EventAgent.onEvent with the fixed tag C_SHARE,
 * so action open becomes c_share_open.
 */
package com.nordetix.apps.analytics;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class ShareAnalytics {
	
	public static void logShareEvent(Context context, String action) {
		String event = "c_share_" + action;
		sendEvent(context, event);
	}
	
	private static void sendEvent(Context context, String event) {
		EventAgent.onEvent(context, "C_SHARE", event);
	}
}
