/*
 * Sends "Share" events whose prefix depends on the screen the share came from.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

public class ShareEventLogger {
	
	private final static void logEvent(Context context, String event) {
		EventAgent.onEvent(context, "Share", event);
	}
	
	public final static void logShare(Context context, String target, String fromClass) {
		// A null or empty fromClass logs nothing; "EditActivity" gets "editorshare_", and any
		// other class gets "share_".
		if (!StorageUtils.isEmpty(fromClass)) {
			if (fromClass.equals("EditActivity")) {
				logEvent(context, "editorshare_" + target);
			} else {
				logEvent(context, "share_" + target);
			}
		}
	}
}
