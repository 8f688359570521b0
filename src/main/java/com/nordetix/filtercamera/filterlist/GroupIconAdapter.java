/*
 * Gives a list one row per icon id in the array its subclass passes; each row shows its icon and
 * makes its marker visible.
 */
package com.nordetix.filtercamera.filterlist;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordetix.filtercamera.R;

/**
 * Rows of group icons, shaped like EffectTypeAdapter; FilterTypeAdapter and SubTypeAdapter are this one.
 */
class GroupIconAdapter extends BaseAdapter {

	final Fragment fragment;

	final int[] icons;

	GroupIconAdapter(Fragment fragment, int[] icons){
		this.fragment = fragment;
		// The array is kept, not copied, so later changes to it show on the next redraw.
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		// Items carry no data; callers go by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused; only its icon is reset.
		if (convertView == null) {
			convertView = (RelativeLayout) View.inflate(fragment.getActivity(), R.layout.itemlist_filtertype, null);
		}
		// The marker's drawable shows only on the list's checked row.
		convertView.findViewById(R.id.tv_filtertype_select).setVisibility(View.VISIBLE);
		ImageView item = (ImageView)convertView.findViewById(R.id.tv_filtertypeitem);
		item.setImageResource(icons[position]);
		return convertView;
	}

}
