/*
 * Serializable bundle of one effect's settings: enabled, inverted and reversed flags, a title, a
 * subtitle and an index, each reached through plain accessors.
 */
package com.nordetix.filtercamera.model;

import java.io.Serializable;

/**
 * This class saves configs for an effect;
 *
 */
public class EffectConfig implements Serializable {
	
	private boolean enabled;
	
	/**
	 * Has a setter but no getter in this class.
	 */
	private boolean inverted;
	
	private boolean reversed;
	
	private String title;
	
	private String subtitle;
	
	/**
	 * Plain int with no range check; it stays 0 until setIndex is called.
	 */
	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isReversed() {
		return reversed;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	public void setInverted(boolean inverted) {
		this.inverted = inverted;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
	

}
