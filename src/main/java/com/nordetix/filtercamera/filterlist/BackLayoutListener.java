/*
 * Click handler for the back layout; it does the same as the back button and passes the current
 * group to onFilterListBack.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

class BackLayoutListener implements View.OnClickListener{
	final EditorFilterListFragment fragment;
	BackLayoutListener(EditorFilterListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		fragment.typeListener.onFilterListBack(fragment.filterType);
	}
	
}
