/*
 * Sends two "EditorFilter" events per call: for example, pair 3 and filterId 215 log
 * "EditorFilter_3" and "EditorFilter_215".
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class EditorFilterEventLogger {
	
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "EditorFilter", event);
	}
	
	public final static void logEditorFilterPair(Context context, int pair, int filterId) {
        logEvent(context, "EditorFilter_" + pair);
		logEvent(context, "EditorFilter_" + filterId);
	}

}
