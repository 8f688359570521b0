/*
 * Sends one "Filter" category event named "filter_" plus the given filter name.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class FilterEventLogger {
	
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "Filter", event);
	}
	
	public final static void logFilter(Context context, String filter) {
		logEvent(context, "filter_" + filter);
	}

}
