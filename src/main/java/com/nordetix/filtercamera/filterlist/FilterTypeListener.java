package com.nordetix.filtercamera.filterlist;

import com.nordetix.filtercamera.config.FilterGroup;

/**
 * Host callback receiving the filter group tapped in FilterTypeFragment.
 */
public interface FilterTypeListener {
	public void onFilterTypeSelected(FilterGroup type);
}
