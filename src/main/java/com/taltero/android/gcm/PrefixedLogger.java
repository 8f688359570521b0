/*
 * Writes log lines under a fixed tag with the prefix put before the message, and formats the
 * message only when Log.isLoggable allows that priority for the tag.
 */
package com.taltero.android.gcm;

import android.util.Log;

class PrefixedLogger {
	private final String prefix;
	private final String tag;

	PrefixedLogger(String tag, String prefix) {
		this.tag = tag;
		this.prefix = prefix;
	}

	protected void log(int priority, String format, Object... args) {
		if (Log.isLoggable(tag, priority)) {
			String message = String.format(format, args);
			Log.println(priority, tag, prefix + message);
		}
	}
}
