package com.nordetix.filtercamera.model;

/**
 * This is parameter of image drawing to screen;
 *
 * position and sizes of image;
 *
 *
 *
 */
public class Viewport {

	/**
	 * Offsets and sizes are in whatever units the drawing code uses; no range or sign is enforced.
	 */
	private int offsetX;
	private int offsetY;
	private int width;
	private int height;

	public int getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
