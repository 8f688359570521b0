/*
 * Serves info-window views from the app's GoogleMap.InfoWindowAdapter to the internal adapter
 * interface by wrapping each marker delegate as a Marker and each returned view as an
 * ObjectWrapper.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.maps.model.Marker;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

/**
 * The superclass shares this class's simple name, so it has to be named with its full package.
 */
class InfoWindowAdapterStub extends com.taltero.android.gms.maps.internal.InfoWindowAdapterStub {
	final GoogleMap map;
	final GoogleMap.InfoWindowAdapter adapter;

	InfoWindowAdapterStub(GoogleMap map, GoogleMap.InfoWindowAdapter adapter) {
		this.map = map;
		this.adapter = adapter;
	}

	@Override
	public IObjectWrapper getInfoContents(IMarkerDelegate marker) {
		// A new Marker wraps the delegate on every call, and the adapter's result is wrapped
		// before it goes back across the delegate interface.
		return ObjectWrapper.wrap(adapter.getInfoContents(new Marker(marker)));
	}

	@Override
	public IObjectWrapper getInfoWindow(IMarkerDelegate marker) {
		return ObjectWrapper.wrap(adapter.getInfoWindow(new Marker(marker)));
	}
}
