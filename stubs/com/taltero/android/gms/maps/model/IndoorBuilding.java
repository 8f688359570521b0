// Stand-in for the maps SDK's IndoorBuilding: the app's handle on the building that the map shows.
package com.taltero.android.gms.maps.model;

import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IIndoorBuildingDelegate;

public final class IndoorBuilding {
    private final IIndoorBuildingDelegate delegate;

    public IndoorBuilding(IIndoorBuildingDelegate delegate) {
        this.delegate = delegate;
    }

    public int getActiveLevelIndex() {
        try {
            return delegate.getActiveLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
