/*
 * Forwards marker clicks from the internal listener stub to the app's
 * GoogleMap.OnMarkerClickListener, wrapping each delegate in a Marker.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.MarkerClickListenerStub;
import com.taltero.android.gms.maps.model.Marker;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

class MarkerClickStub extends MarkerClickListenerStub {
	final GoogleMap map;
	final GoogleMap.OnMarkerClickListener listener;

	MarkerClickStub(GoogleMap map, GoogleMap.OnMarkerClickListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public boolean onMarkerClick(IMarkerDelegate marker) {
		// The listener's boolean is returned as is to the caller of the stub.
		return listener.onMarkerClick(new Marker(marker));
	}
}
