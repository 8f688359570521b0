/*
 * On a row tap, records the row as the fragment's selection, redraws the list and sends the host
 * the effect group mapped from that index.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

import com.nordetix.filtercamera.config.EffectHelper;

class EffectTypeItemClickListener implements
		AdapterView.OnItemClickListener {
	final EffectTypeFragment fragment;

	EffectTypeItemClickListener(EffectTypeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		fragment.selectedIndex  = position;
		fragment.adapter.notifyDataSetChanged();
		// The position is used as given, with no header offset.
		fragment.listener.onEffectTypeSelected(EffectHelper.getEffectForIndex(fragment.selectedIndex));
	}
}
