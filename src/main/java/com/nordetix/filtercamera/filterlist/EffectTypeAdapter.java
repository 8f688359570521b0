/*
 * Feeds EffectTypeFragment's horizontal list with one row per drawable id in the fragment's
 * typeIds array, and each row shows that drawable.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordetix.filtercamera.R;

class EffectTypeAdapter extends BaseAdapter {

	final EffectTypeFragment fragment;
	
	EffectTypeAdapter(EffectTypeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public int getCount() {
		// Reads typeIds from the fragment on every call, so the array must be set before the
		// adapter is attached, as initViews does.
		return fragment.typeIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item objects, so callers work from the position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = (RelativeLayout) View.inflate(fragment.getActivity(), R.layout.itemlist_effecttype, null);
		}
		// The marker's drawable shows only on the list's checked row.
		convertView.findViewById(R.id.tv_filtertype_select).setVisibility(View.VISIBLE);
		ImageView item = (ImageView)convertView.findViewById(R.id.tv_filtertypeitem);
		// The row's image is rebound on every call, because a recycled row may still show another
		// position's drawable.
		item.setImageResource(fragment.typeIds[position]);
		return convertView;
	}

}
