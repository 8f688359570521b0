/*
 * Click handler for the list's back button that passes the fragment's current filter group to
 * onFilterListBack.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

class BackButtonListener implements View.OnClickListener{
	final EditorFilterListFragment fragment;
	BackButtonListener(EditorFilterListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		fragment.typeListener.onFilterListBack(fragment.filterType);
	}
	
}
