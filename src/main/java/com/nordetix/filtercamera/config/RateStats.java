package com.nordetix.filtercamera.config;

import android.content.Context;

import com.talmetec.agent.EventAgent;

/**
 * Sends the rate event under category "Rate".
 */
public class RateStats {

	/**
	 * Sends one rate event on every call; repeats are not merged here.
	 */
	public static void logRate(Context context) {
		EventAgent.onEvent(context, "Rate", "rate");
	}
}
