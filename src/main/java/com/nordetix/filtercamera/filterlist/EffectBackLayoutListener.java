/*
 * Handles clicks on the back layout by passing FilterListFragment's shared static filter group to
 * the host's type-change listener.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

class EffectBackLayoutListener implements View.OnClickListener {
	final FilterListFragment fragment;

	EffectBackLayoutListener(FilterListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.typeChangeListener.onEffectListBack(FilterListFragment.filterType);
	}
}
