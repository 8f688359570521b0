/*
 * Reports template events whose names combine the group and position, for example groupIndex 3 and
 * position 5 give "template_3_5".
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

public class TemplateStats {
	private static void logEvent(Context context, String event) {
		com.talmetec.agent.EventAgent.onEvent(context, "Template", event);
	}
	
	public static void logTemplate(Context context, int groupIndex, int position) {
		logEvent(context, "template_" + groupIndex +  "_" + position);
	}
}
