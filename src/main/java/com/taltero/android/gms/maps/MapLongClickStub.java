/*
 * Forwards long clicks from the IOnMapLongClickListener stub to the app's
 * GoogleMap.OnMapLongClickListener. The pressed LatLng is passed through unchanged.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.IOnMapLongClickListener;
import com.taltero.android.gms.maps.model.LatLng;

class MapLongClickStub extends IOnMapLongClickListener.Stub {
	final GoogleMap map;
	final GoogleMap.OnMapLongClickListener listener;

	MapLongClickStub(GoogleMap map, GoogleMap.OnMapLongClickListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onMapLongClick(LatLng point) {
		listener.onMapLongClick(point);
	}
}
