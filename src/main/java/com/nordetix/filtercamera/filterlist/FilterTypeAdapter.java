package com.nordetix.filtercamera.filterlist;

/**
 * The editor's filter groups, one icon a row.
 */
class FilterTypeAdapter extends GroupIconAdapter {

	/**
	 * typeIds must be set before this runs; the array is held, not copied.
	 */
	FilterTypeAdapter(FilterTypeFragment fragment){
		super(fragment, fragment.typeIds);
	}

}
