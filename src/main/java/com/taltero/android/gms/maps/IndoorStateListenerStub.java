/*
 * Turns indoor-state calls from the internal listener stub into calls on the app's
 * GoogleMap.OnIndoorStateChangeListener, wrapping the building delegate in a model object.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.IndoorStateChangeListenerStub;
import com.taltero.android.gms.maps.model.IndoorBuilding;
import com.taltero.android.gms.maps.model.internal.IIndoorBuildingDelegate;

class IndoorStateListenerStub extends IndoorStateChangeListenerStub {
	final GoogleMap map;
	final GoogleMap.OnIndoorStateChangeListener listener;

	IndoorStateListenerStub(GoogleMap map, GoogleMap.OnIndoorStateChangeListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onIndoorBuildingChanged(IIndoorBuildingDelegate delegate) {
		// Each call wraps the delegate in a new IndoorBuilding, and the building-changed event
		// reaches the listener as onIndoorLevelActivated.
		listener.onIndoorLevelActivated(new IndoorBuilding(delegate));
	}

	@Override
	public void onIndoorBuildingFocused() {
		listener.onIndoorBuildingFocused();
	}
}
