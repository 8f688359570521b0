/*
 * Receives camera-change calls on the IOnCameraChangeListener stub and forwards each
 * CameraPosition, unchanged, to the wrapped GoogleMap.OnCameraChangeListener.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.IOnCameraChangeListener;
import com.taltero.android.gms.maps.model.CameraPosition;

class CameraChangeStub extends IOnCameraChangeListener.Stub {
	final GoogleMap map;
	final GoogleMap.OnCameraChangeListener listener;

	CameraChangeStub(GoogleMap map, GoogleMap.OnCameraChangeListener listener) {
		this.map = map;
		this.listener = listener;
	}

	@Override
	public void onCameraChange(CameraPosition position) {
		listener.onCameraChange(position);
	}
}
