package com.nordetix.filtercamera.filterlist;

import android.view.View;

/**
 * Sends the current static group back to the host activity.
 */
class BackButtonListener implements View.OnClickListener{
	final EditorFilterListFragment activity;
	BackButtonListener(EditorFilterListFragment activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.typeListener.onFilterListBack(activity.filterType);
	}
	
}
