/*
 * Caches the views of one filter row so that FilterListAdapter can reuse them on recycled rows
 * without looking them up again.
 */
package com.nordetix.filtercamera.filterlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class EditorFilterItemHolder {
	final EditorFilterListFragment fragment;
	EditorFilterItemHolder(EditorFilterListFragment fragment){
		this.fragment = fragment;
	}
	TextView title;
	ImageView thumbnail;
	RelativeLayout lockLayout;
}
