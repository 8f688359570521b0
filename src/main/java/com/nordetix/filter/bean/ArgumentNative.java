package com.nordetix.filter.bean;

/**
 * A float uniform handed to the native filter.
 */
public class ArgumentNative {
	private String name;
	private float value;

	/**
	 * Both fields are set only here, and the value is not checked.
	 */
	public ArgumentNative(String name, float value) {
		this.name = name;
		this.value = value;
	}
}
