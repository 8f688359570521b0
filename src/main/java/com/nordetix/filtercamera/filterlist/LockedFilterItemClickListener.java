/*
 * Turns a tap on the locked filter list into an onFilterApplied call on the host activity.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.AdapterView.OnItemClickListener;

import com.nordetix.filtercamera.model.FilterItem;

class LockedFilterItemClickListener implements OnItemClickListener {

	final LockedFilterListFragment activity;

	LockedFilterItemClickListener( LockedFilterListFragment activity) {
		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position 0 is the header view
		activity.selectedPosition = position -1;
		// A header tap gives -1 and is skipped, while list position 5 maps to items entry 4, which
		// is locked while filterlock is on.
		if (activity.selectedPosition >= 0) {
			activity.adapter.notifyDataSetChanged();
			FilterItem item = (FilterItem) activity.items.get(activity.selectedPosition);
			// Locked items are still reported, with locked set to true, so the listener decides
			// how to respond.
			activity.filterListener.onFilterApplied(item.getFilter(),
					item.getIntensity(), item.getStrength(),
					item.getThumbnailId(),item.isLocked());
		}
	}
}
