/*
 * Turns a tap in the filter list into a filter selection and sends the host the item's config,
 * values and lock flag.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

import com.nordetix.filtercamera.model.FilterItem;

class FilterItemClickListener implements
		AdapterView.OnItemClickListener {
	final FilterListFragment fragment;

	FilterItemClickListener(FilterListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position 0 is the list header
		fragment.selectedPosition = position-1;
		// A tap on the header gives -1 and is ignored; for example, position 3 selects filterItems
		// index 2.
		if(fragment.selectedPosition>=0){
			fragment.filterAdapter.notifyDataSetChanged();
			FilterItem item = (FilterItem) fragment.filterItems.get(fragment.selectedPosition);
			fragment.selectedListener.onEffectSelected(item.getFilter(), item.getIntensity(),item.getStrength(), item.getThumbnailId(), item.isLocked());
		}
	}

}
