package com.nordetix.filtercamera.model;

import com.nordetix.filter.opengl.FilterConfig;

/**
 *
 * Item describes a filter, include filter config; filter image position; is any more settings will be save.
 *
 *
 */
public class FilterItem {

	/**
	 * Position, intensity, strength, thumbnail, path and name are filled by the list fragment from
	 * parallel arrays indexed by the same list index.
	 */
	private FilterConfig filter;//current filter config
	private int position ;//position key in filter list
	private int intensity;//fliter config's intensity
	private int strength;//another filter param "strength";
	private int thumbnailId;
	/**
	 * Set for the first item only when the list is built; this class offers no getter for it.
	 */
	private boolean selected;
	private String path;
	private String name;
	private boolean locked;

	public int getThumbnailId() {
		return thumbnailId;
	}

	public void setThumbnailId(int thumbnailId) {
		this.thumbnailId = thumbnailId;
	}


	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Stored but never read back here, since there is no getter.
	 */
	public void setPosition(int position) {
		this.position = position;
	}


	public FilterConfig getFilter() {
		return filter;
	}

	public void setFilter(FilterConfig filter) {
		this.filter = filter;
	}

	public int getIntensity() {
		return intensity;
	}

	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}

	public int getStrength() {
		return strength;
	}

	public void setStrength(int strength) {
		this.strength = strength;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
