/*
 * Sends "Resolution" events; for example, type 1 with "1280x720" logs "resolution_front_1280x720".
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class ResolutionEventLogger {
	
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "Resolution", event);
	}
	
	public final static void logResolution(Context context, int type, String resolution) {
		// 0:后置  1：前置
		if (type == 0) {
			logEvent(context, "resolution_back_" + resolution);
		} else if (type == 1) {
			logEvent(context, "resolution_front_" + resolution);
		}
	}

}
