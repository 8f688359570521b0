/*
 * Callback the host implements to leave the filter list, given the group the list showed.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filtercamera.config.FilterGroup;

public interface OnFilterTypeListener{
	public void onFilterListBack(FilterGroup group);
}
