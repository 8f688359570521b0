/*
 * Callback the host activity implements to receive the tapped effect-type group.
 */
package com.nordetix.filtercamera.filterlist;

import com.nordetix.filtercamera.config.FilterGroup;

public interface EffectTypeListener {
	public void onEffectTypeSelected(FilterGroup type);
}
