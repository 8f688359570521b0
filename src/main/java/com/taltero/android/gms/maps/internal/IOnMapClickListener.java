/*
 * Single callback for a map tap, given the tapped LatLng, which may arrive as null.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.LatLng;

public interface IOnMapClickListener extends IInterface {
   void onMapClick(LatLng point) throws RemoteException;
}
