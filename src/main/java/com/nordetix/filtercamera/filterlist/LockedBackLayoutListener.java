/*
 * Back-layout click handler for the locked list that does the same as the back button and sends
 * the current group to onLockedTypeSelected.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

class LockedBackLayoutListener implements View.OnClickListener{
	final LockedFilterListFragment activity;
	LockedBackLayoutListener(LockedFilterListFragment activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.typeListener.onLockedTypeSelected(activity.filterType);
	}
	
}
