/*
 * Callback for the locked list's back controls, given the group the list was showing.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filtercamera.config.FilterGroup;

public interface OnLockedTypeListener{
	public void onLockedTypeSelected(FilterGroup group);
}
