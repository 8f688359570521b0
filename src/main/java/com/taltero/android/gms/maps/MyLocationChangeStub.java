/*
 * Forwards my-location updates from the IOnMyLocationChangeListener stub to the app's
 * GoogleMap.OnMyLocationChangeListener, unwrapping the location.
 */
package com.taltero.android.gms.maps;

import android.location.Location;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.maps.internal.IOnMyLocationChangeListener;

class MyLocationChangeStub extends IOnMyLocationChangeListener.Stub {
	final GoogleMap map;
	final GoogleMap.OnMyLocationChangeListener listener;

	MyLocationChangeStub(GoogleMap map, GoogleMap.OnMyLocationChangeListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onMyLocationChange(IObjectWrapper location) {
		// The wrapped object is cast to Location. A wrapper holding any other type fails here with
		// a ClassCastException.
		listener.onMyLocationChange((Location) ObjectWrapper.unwrap(location));
	}
}
