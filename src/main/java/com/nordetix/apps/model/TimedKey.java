/*
 * Pairs a string key with a long timestamp, both set by the constructor and read through getters.
 */
package com.nordetix.apps.model;

public class TimedKey {
	private String key;
	private long timestamp;

	public TimedKey(String key, long timestamp) {
		super();
		this.key = key;
		this.timestamp = timestamp;
	}

	public String getKey() {
		return key;
	}

	public long getTimestamp() {
		return timestamp;
	}


}
