package com.nordetix.filtercamera.filterlist;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.AdapterView.OnItemClickListener;

import com.nordetix.filtercamera.model.FilterItem;

/**
 * Converts a list click position to an item index and forwards the item to the activity's
 * listener.
 */
class EditorFilterItemClickListener implements OnItemClickListener {

	final EditorFilterListFragment activity;

	EditorFilterItemClickListener( EditorFilterListFragment activity) {
		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position 0 is the header view
		activity.selectedPosition = position -1;
		if (activity.selectedPosition >= 0) {
			// This runs before the listener call, so the list redraws even if the listener throws.
			activity.adapter.notifyDataSetChanged();
			FilterItem item = (FilterItem) activity.items.get(activity.selectedPosition);
			activity.filterListener.onFilterSelected(item.getFilter(),
					item.getIntensity(), item.getStrength(),
					item.getThumbnailId(),item.isLocked());
		}
	}
}
