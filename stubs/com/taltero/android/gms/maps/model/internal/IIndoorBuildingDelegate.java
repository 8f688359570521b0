// Stand-in for the maps SDK's indoor building delegate: the map service's side of a building.
package com.taltero.android.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIndoorBuildingDelegate extends IInterface {
    int getActiveLevelIndex() throws RemoteException;
}
