/*
 * Back-button click handler for the locked list that passes the fragment's current group to
 * onLockedTypeSelected on its type listener.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

class LockedBackButtonListener implements View.OnClickListener{
	final LockedFilterListFragment activity;
	LockedBackButtonListener(LockedFilterListFragment activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.typeListener.onLockedTypeSelected(activity.filterType);
	}
	
}
