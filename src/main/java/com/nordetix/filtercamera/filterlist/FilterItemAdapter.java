/*
 * Binds FilterListFragment's filterItems to list rows. Each row shows the item's thumbnail, loaded
 * from its asset path, and a lock overlay that appears only for locked items. Rows are recycled,
 * and a FilterItemHolder kept in each row's tag holds its views.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordetix.filtercamera.R;

import com.nordetix.filtercamera.config.BitmapLoader;
import com.nordetix.filtercamera.model.FilterItem;

class FilterItemAdapter extends BaseAdapter {

	final FilterListFragment fragment;
	
	FilterItemAdapter(FilterListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public int getCount() {
		return fragment.filterItems.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.filterItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FilterItemHolder holder = null;
		// A new row gets its holder stored as the tag, and a recycled row takes it back from the
		// tag, so the view lookups run once per row.
		if (convertView == null) {
			holder = new FilterItemHolder(fragment);
			convertView = View.inflate(fragment.getActivity(),
					R.layout.itemlist_effect, null);
			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.tv_filteritem);
			holder.lockOverlay = (RelativeLayout) convertView.findViewById(R.id.rl_filteritem_lock);
			convertView.setTag(holder);
		} else {
			holder = (FilterItemHolder) convertView.getTag();
		}
		
		FilterItem item = (FilterItem) fragment.filterItems.get(position);
		
		// Both branches set the visibility, because a recycled row may still show the previous
		// item's overlay.
		if(item.isLocked()){
			holder.lockOverlay.setVisibility(View.VISIBLE);
		}else{
			holder.lockOverlay.setVisibility(View.GONE);
		}
		
		// The bitmap is loaded from the asset path each time a row is bound.
		holder.thumbnail.setImageBitmap(BitmapLoader.loadAsset(fragment.getActivity(),item.getPath()));
		return convertView;
	}

}
