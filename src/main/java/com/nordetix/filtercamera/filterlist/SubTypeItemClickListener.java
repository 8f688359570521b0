/*
 * On a tap, stores the row as the fragment's selection, redraws the list and reports the group
 * that FilterResources maps from that position.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

import com.nordetix.filtercamera.config.FilterResources;

class SubTypeItemClickListener implements
		AdapterView.OnItemClickListener {
	final SubTypeFragment fragment;

	SubTypeItemClickListener(SubTypeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		fragment.selectedIndex  = position;
		fragment.adapter.notifyDataSetChanged();
		// listener is set only in onActivityCreated, which runs after the views are built.
		fragment.listener.onSubTypeSelected(FilterResources.getGroupFromIndex(position));
	}
}
