/*
 * Turns a tap on the filter list into a filter selection sent to the host activity through
 * onFilterSelected.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.AdapterView.OnItemClickListener;

import com.nordetix.filtercamera.model.FilterItem;

class EditorFilterItemClickListener implements OnItemClickListener {

	final EditorFilterListFragment fragment;

	EditorFilterItemClickListener( EditorFilterListFragment fragment) {
		this.fragment = fragment;

	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position 0 is the header view
		fragment.selectedPosition = position -1;
		// A header tap gives -1 and is ignored, while a tap on list position 3 selects items entry
		// 2.
		if (fragment.selectedPosition >= 0) {
			fragment.adapter.notifyDataSetChanged();
			FilterItem item = (FilterItem) fragment.items.get(fragment.selectedPosition);
			// filterListener is only set when the host activity implements
			// OnFilterSelectedListener, so the host needs to implement it for this call to work.
			fragment.filterListener.onFilterSelected(item.getFilter(),
					item.getIntensity(), item.getStrength(),
					item.getThumbnailId(),item.isLocked());
		}
	}
}
