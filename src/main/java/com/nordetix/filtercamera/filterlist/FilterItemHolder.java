/*
 * Caches one filter row's thumbnail and lock overlay views, so a recycled row can be rebound
 * without lookups.
 */
package com.nordetix.filtercamera.filterlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class FilterItemHolder {
	final FilterListFragment owner;
	ImageView thumbnail;
	RelativeLayout lockOverlay;
	FilterItemHolder(FilterListFragment fragment){
		owner = fragment;
	}
}
