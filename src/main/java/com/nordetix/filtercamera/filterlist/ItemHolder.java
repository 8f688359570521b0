/*
 * Caches one row's label, image and lock overlay views for LockedFilterListFragment, along with
 * the fragment that owns it.
 */
package com.nordetix.filtercamera.filterlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ItemHolder {
	final LockedFilterListFragment owner;
	TextView label;
	ImageView image;
	RelativeLayout lockOverlay;

	ItemHolder(LockedFilterListFragment fragment) {
		owner = fragment;
	}
}
