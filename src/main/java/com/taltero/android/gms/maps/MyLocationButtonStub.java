/*
 * Forwards my-location button clicks to the app's GoogleMap.OnMyLocationButtonClickListener. The
 * listener's boolean is returned unchanged to the stub's caller.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.MyLocationButtonClickListenerStub;

class MyLocationButtonStub extends MyLocationButtonClickListenerStub {
	final GoogleMap map;
	final GoogleMap.OnMyLocationButtonClickListener listener;

	MyLocationButtonStub(GoogleMap map, GoogleMap.OnMyLocationButtonClickListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public boolean onMyLocationButtonClick() {
		return listener.onMyLocationButtonClick();
	}
}
