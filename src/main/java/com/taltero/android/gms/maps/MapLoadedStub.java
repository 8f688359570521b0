/*
 * Forwards the map-loaded signal from the internal callback stub to the app's
 * GoogleMap.OnMapLoadedCallback. It takes no arguments and returns nothing.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.MapLoadedCallbackStub;

class MapLoadedStub extends MapLoadedCallbackStub {
	final GoogleMap map;
	final GoogleMap.OnMapLoadedCallback callback;

	MapLoadedStub(GoogleMap map, GoogleMap.OnMapLoadedCallback callback) {
		this.map = map;
		this.callback = callback;
	}

	@Override
	public void onMapLoaded() {
		this.callback.onMapLoaded();
	}
}
