/*
 * Host callback for a tapped filter's config, slider values, zoom resource and lock flag.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filter.opengl.FilterConfig;

public interface FilterSelectedListener {
	public void onEffectSelected(FilterConfig config, int seekBarValue,int max,int zoomRes,boolean locked);
}
