/*
 * Host callback told, with the current group, that the back control was tapped.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filtercamera.config.FilterGroup;

public interface FilterTypeClickListener {
	void onEffectListBack(FilterGroup filterType);
}
