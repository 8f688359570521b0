/*
 * Forwards info-window clicks from the internal listener stub to the app's
 * GoogleMap.OnInfoWindowClickListener, wrapping each marker delegate in a new Marker.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.InfoWindowClickListenerStub;
import com.taltero.android.gms.maps.model.Marker;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

class InfoWindowClickStub extends InfoWindowClickListenerStub {
	final GoogleMap map;
	final GoogleMap.OnInfoWindowClickListener listener;

	InfoWindowClickStub(GoogleMap map, GoogleMap.OnInfoWindowClickListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onInfoWindowClick(IMarkerDelegate marker) {
		listener.onInfoWindowClick(new Marker(marker));
	}
}
