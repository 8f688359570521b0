/*
 * Renders each FilterItem in the fragment's items list as a row with a name, a background color
 * and an asset thumbnail. It indexes items directly, and the click listener handles the header
 * offset.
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

class FilterListAdapter extends BaseAdapter {
	final EditorFilterListFragment fragment;

	FilterListAdapter( EditorFilterListFragment fragment) {
		this.fragment = fragment;

	}

	@Override
	public int getCount() {
		return fragment.items.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EditorFilterItemHolder holder;
		// A new row is inflated once and its views are cached in a holder stored as the view's
		// tag, and a recycled row reuses that holder.
		if (convertView == null) {
			holder = new EditorFilterItemHolder(fragment);
			convertView = View.inflate(
					fragment.getActivity(), R.layout.itemlist_filter, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_filteritem_name);
			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.tv_filteritem);
			holder.lockLayout = (RelativeLayout)convertView.findViewById(R.id.rl_filteritem_lock);
			convertView.setTag(holder);
		} else {
			holder = (EditorFilterItemHolder) convertView.getTag();
		}
		FilterItem item = (FilterItem) fragment.items.get(position);
		// Both branches set visibility because a recycled row keeps the overlay state of the item
		// it last showed.
		if(item.isLocked()){
			holder.lockLayout.setVisibility(View.VISIBLE);
		}else{
			holder.lockLayout.setVisibility(View.GONE);
		}
		holder.title.setText(item.getName());
		// getStrength supplies the label's background color.
		holder.title.setBackgroundColor(item.getStrength());
		// The thumbnail is loaded from its asset path on every getView call, including for
		// recycled rows.
		holder.thumbnail.setImageBitmap(BitmapLoader.loadAsset(
				fragment.getActivity(), item.getPath()));
		return convertView;
	}
}
