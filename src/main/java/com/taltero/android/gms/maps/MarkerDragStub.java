/*
 * Forwards the three marker-drag events, start, drag and end, from the internal listener stub to
 * the app's GoogleMap.OnMarkerDragListener, one method for each event.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.MarkerDragListenerStub;
import com.taltero.android.gms.maps.model.Marker;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

class MarkerDragStub extends MarkerDragListenerStub {
	final GoogleMap map;
	final GoogleMap.OnMarkerDragListener listener;

	MarkerDragStub(GoogleMap map, GoogleMap.OnMarkerDragListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onMarkerDrag(IMarkerDelegate marker) {
		// Each event wraps the delegate in its own new Marker, so no Marker object is shared
		// between the start, drag and end calls.
		listener.onMarkerDrag(new Marker(marker));
	}

	@Override
	public void onMarkerDragEnd(IMarkerDelegate marker) {
		listener.onMarkerDragEnd(new Marker(marker));
	}

	@Override
	public void onMarkerDragStart(IMarkerDelegate marker) {
		listener.onMarkerDragStart(new Marker(marker));
	}
}
