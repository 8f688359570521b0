/*
 * Single no-argument callback signalling that the map has loaded.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnMapLoadedCallback extends IInterface {
   void onMapLoaded() throws RemoteException;
}
