/*
 * Thin wrappers over Log.d: record and log use the fixed tag, logWithTag the caller's.
 */
package com.nordetix.filtercamera.config;

import android.util.Log;

/**
 * The app's debug log.
 */
public class FilterStatistics {

	private static final String TAG = "FilterCamera";

	public static void record(String name) {
		// Prefixes the name with "loaded ".
		Log.d(TAG, "loaded " + name);
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}

	public static void logWithTag(String tag, String message) {
		Log.d(tag, message);
	}

}
