package com.nordetix.filtercamera.filterlist;

/**
 * The camera's filter groups, one icon a row.
 */
class SubTypeAdapter extends GroupIconAdapter {

	/**
	 * subTypeIds must be set before this runs; the array is shared, not copied.
	 */
	SubTypeAdapter(SubTypeFragment fragment){
		super(fragment, fragment.subTypeIds);
	}

}
