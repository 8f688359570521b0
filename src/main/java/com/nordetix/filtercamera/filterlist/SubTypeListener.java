package com.nordetix.filtercamera.filterlist;

import com.nordetix.filtercamera.config.FilterGroup;

/**
 * Host callback receiving the group tapped in SubTypeFragment.
 */
public interface SubTypeListener {
	public void onSubTypeSelected(FilterGroup type);
}
