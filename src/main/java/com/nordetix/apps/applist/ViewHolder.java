/*
 * Holds a row's child views so AppListAdapter looks them up once per inflated row and reuses them
 * on later binds.
 */
package com.nordetix.apps.applist;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
	ImageView icon;
	ImageView detailIcon;
	TextView nameView;
	TextView freeView;
	final AppListAdapter owner;

	public ViewHolder(AppListAdapter owner) {
		this.owner = owner;
	}
}
