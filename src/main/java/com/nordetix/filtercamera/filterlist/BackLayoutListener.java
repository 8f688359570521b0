package com.nordetix.filtercamera.filterlist;

import android.view.View;

/**
 * Does the same as BackButtonListener, for the surrounding layout area.
 */
class BackLayoutListener implements View.OnClickListener{
	final EditorFilterListFragment activity;
	BackLayoutListener(EditorFilterListFragment activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.typeListener.onFilterListBack(activity.filterType);
	}
	
}
