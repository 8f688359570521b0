package com.nordetix.filtercamera.filterlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches row child views for the adapter. The fragment reference is not used by the holder.
 */
class FilterItemHolder2 {
	final FilterListFragment2 activity;
	FilterItemHolder2(FilterListFragment2 activity){
		this.activity = activity;
	}
	TextView title;
	ImageView thumbnail;
	RelativeLayout lockLayout;
}
