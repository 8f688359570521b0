/*
 * Relays onCancel and onFinish from the ICancelableCallback stub to the wrapped
 * GoogleMap.CancelableCallback, one call for each, keeping no state of its own.
 */
package com.taltero.android.gms.maps;

import com.taltero.android.gms.maps.internal.ICancelableCallback;

final class CancelableCallbackStub extends ICancelableCallback.Stub {
	private final GoogleMap.CancelableCallback callback;

	CancelableCallbackStub(GoogleMap.CancelableCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onCancel() {
		this.callback.onCancel();
	}

	@Override
	public void onFinish() {
		this.callback.onFinish();
	}
}
