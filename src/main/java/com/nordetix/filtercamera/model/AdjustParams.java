/*
 * Serializable holder of an effect's strength, reversed flag and an integer range, plus one value
 * derived from that range.
 */
package com.nordetix.filtercamera.model;

import java.io.Serializable;

/**
 * Saving settings for effect
 *
 */
public class AdjustParams implements Serializable {
	
	private float strength;
	
	/** 是否反转*/
	private boolean reversed;

	private int rangeMin;

	private int rangeMax;

	public float getStrength() {
		return strength;
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	public boolean isReversed() {
		return reversed;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	public int getRangeMin() {
		return rangeMin;
	}

	public void setRangeMin(int rangeMin) {
		this.rangeMin = rangeMin;
	}

	public int getRangeMax() {
		return rangeMax;
	}

	public void setRangeMax(int rangeMax) {
		this.rangeMax = rangeMax;
	}

	/**
	 * Pixel count in units of ten thousand, for the picture-size event label.
	 */
	public int getPixelCount() {
		// Multiplies the two bounds and divides by 10000 in int arithmetic, dropping the
		// remainder: 3000 and 4000 give 1200. A product above Integer.MAX_VALUE wraps around
		// before the division.
		return rangeMin * rangeMax / 10000;
	}

}
