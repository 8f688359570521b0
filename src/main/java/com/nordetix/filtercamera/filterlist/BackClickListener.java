/*
 * Reports a back-button click to the host's type-change listener, passing the filter group that
 * FilterListFragment holds in a shared static field.
 */
package com.nordetix.filtercamera.filterlist;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final FilterListFragment fragment;

	BackClickListener(FilterListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.typeChangeListener.onEffectListBack(FilterListFragment.filterType);
	}
}
