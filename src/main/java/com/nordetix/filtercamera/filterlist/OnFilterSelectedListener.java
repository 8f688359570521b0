/*
 * Callback for a filter tap that receives the filter, then the item's intensity, strength and
 * thumbnail id, then its lock flag.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filter.opengl.FilterConfig;

public interface OnFilterSelectedListener{
	public void onFilterSelected(FilterConfig filter, int index,  int color, int tex, boolean locked);
}
