/*
 * Forwards map clicks from the internal listener stub to the app's GoogleMap.OnMapClickListener.
 * The clicked LatLng is passed through unchanged.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.MapClickListenerStub;
import com.taltero.android.gms.maps.model.LatLng;

class MapClickStub extends MapClickListenerStub {
	final GoogleMap map;
	final GoogleMap.OnMapClickListener listener;

	MapClickStub(GoogleMap map, GoogleMap.OnMapClickListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onMapClick(LatLng point) {
		listener.onMapClick(point);
	}
}
