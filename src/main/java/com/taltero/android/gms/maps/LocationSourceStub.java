/*
 * Exposes the app's LocationSource through the ILocationSourceDelegate stub. Activation pairs the
 * remote listener with a LocationChangedRelay that the source then feeds.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.ILocationSourceDelegate;
import com.taltero.android.gms.maps.internal.IOnLocationChangeListener;

class LocationSourceStub extends ILocationSourceDelegate.Stub {
	final GoogleMap map;
	final LocationSource source;

	LocationSourceStub(GoogleMap map, LocationSource source) {
		this.map = map;
		this.source = source;
	}

	@Override
	public void activate(IOnLocationChangeListener listener) {
		// A new relay is built on each activate, tied to the listener passed in that call.
		this.source.activate(new LocationChangedRelay(this, listener));
	}

	@Override
	public void deactivate() {
		this.source.deactivate();
	}
}
