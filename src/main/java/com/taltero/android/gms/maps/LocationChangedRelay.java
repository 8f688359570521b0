package com.taltero.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.maps.internal.IOnLocationChangeListener;
import com.taltero.android.gms.maps.model.RuntimeRemoteException;

/**
 * Carries location fixes from the app's LocationSource back to the remote
 * IOnLocationChangeListener that LocationSourceStub was given on activation, wrapping each
 * Location in an ObjectWrapper.
 */
class LocationChangedRelay implements LocationSource.OnLocationChangedListener {
	final LocationSourceStub owner;
	final IOnLocationChangeListener remote;

	LocationChangedRelay(LocationSourceStub owner, IOnLocationChangeListener remote) {
		this.owner = owner;
		this.remote = remote;
	}

	@Override
	public void onLocationChanged(Location location) {
		try {
			remote.onLocationChanged(ObjectWrapper.wrap(location));
		} catch (RemoteException e) {
			// The override declares no throws clause, so the checked RemoteException is rethrown
			// unchecked.
			throw new RuntimeRemoteException(e);
		}
	}
}
