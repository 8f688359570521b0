// Stand-in for the maps SDK's marker delegate: the map service's side of a marker.
package com.taltero.android.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMarkerDelegate extends IInterface {
    String getId() throws RemoteException;
}
