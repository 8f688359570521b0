/*
 * Delivers a map snapshot from the ISnapshotReadyCallback stub to the app's
 * GoogleMap.SnapshotReadyCallback. The snapshot may arrive wrapped or as a plain Bitmap.
 */
package com.taltero.android.gms.maps;

import android.graphics.Bitmap;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.maps.internal.ISnapshotReadyCallback;

class SnapshotReadyStub extends ISnapshotReadyCallback.Stub {
	final GoogleMap map;
	final GoogleMap.SnapshotReadyCallback callback;

	SnapshotReadyStub(GoogleMap map, GoogleMap.SnapshotReadyCallback callback) {
		this.map = map;
		this.callback = callback;
	}

	@Override
	public void onSnapshotReadyWrapped(IObjectWrapper bitmap) {
		// The wrapped form is unwrapped and cast to Bitmap, then goes to the same callback method
		// as the plain form.
		this.callback.onSnapshotReady((Bitmap) ObjectWrapper.unwrap(bitmap));
	}

	@Override
	public void onSnapshotReady(Bitmap snapshot) {
		this.callback.onSnapshotReady(snapshot);
	}
}
