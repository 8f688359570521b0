// Stand-in for the maps SDK's Marker: the app's handle on a marker that the map service shows.
package com.taltero.android.gms.maps.model;

import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

public final class Marker {
    private final IMarkerDelegate delegate;

    public Marker(IMarkerDelegate delegate) {
        this.delegate = delegate;
    }

    public String getId() {
        try {
            return delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
