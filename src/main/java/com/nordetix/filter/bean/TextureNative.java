package com.nordetix.filter.bean;

/**
 * A texture handed to the native filter: its sampler name and its ARGB pixels.
 */
public class TextureNative {
	private String name;
	private int[] data;
	private int width;
	private int height;

	/**
	 * data is kept as passed, not copied, and should hold width * height pixels.
	 */
	public TextureNative(String name, int[] data, int width, int height) {
		this.name = name;
		this.data = data;
		this.width = width;
		this.height = height;
	}
}
