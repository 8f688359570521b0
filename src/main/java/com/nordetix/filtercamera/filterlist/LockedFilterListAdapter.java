/*
 * Renders each entry of LockedFilterListFragment's items list as a filter row and shows a lock
 * overlay on locked entries. Row views are recycled through an ItemHolder kept in each view's tag.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.filtercamera.R;

import com.nordetix.filtercamera.config.BitmapLoader;
import com.nordetix.filtercamera.model.FilterItem;

class LockedFilterListAdapter extends BaseAdapter {
	final LockedFilterListFragment activity;

	LockedFilterListAdapter( LockedFilterListFragment activity) {
		this.activity = activity;

	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			// The holder's three view fields are filled here from the newly inflated row and then
			// reused whenever the row is recycled.
			holder = new ItemHolder(activity);
			convertView = (RelativeLayout) View.inflate(
					activity.getActivity(), R.layout.itemlist_filter, null);
			holder.label = (TextView) convertView
					.findViewById(R.id.tv_filteritem_name);
			holder.image = (ImageView) convertView
					.findViewById(R.id.tv_filteritem);
			holder.lockOverlay = (RelativeLayout)convertView.findViewById(R.id.rl_filteritem_lock);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		FilterItem item = (FilterItem) activity.items.get(position);
		// Visibility is set in both branches because a recycled row carries the overlay state of
		// its previous item.
		if(item.isLocked()){
			holder.lockOverlay.setVisibility(View.VISIBLE);
		}else{
			holder.lockOverlay.setVisibility(View.GONE);
		}
		holder.label.setText(item.getName());
		holder.label.setBackgroundColor(item.getStrength());
		// Each call asks BitmapLoader for the thumbnail at the item's asset path.
		holder.image.setImageBitmap(BitmapLoader.loadAsset(
				activity.getActivity(), item.getPath()));
		return convertView;
	}
}
