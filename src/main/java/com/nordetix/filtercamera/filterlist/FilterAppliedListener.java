/*
 * Callback for an applied filter with its slider value, maximum, zoom resource and lock flag.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filter.opengl.FilterConfig;

public interface FilterAppliedListener {
	public void onFilterApplied(FilterConfig config, int seekBarValue, int max, int zoomRes, boolean locked);
}
