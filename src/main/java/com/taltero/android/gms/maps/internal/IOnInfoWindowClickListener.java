/*
 * Single callback for a tap on a marker's info window, given that marker's delegate.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

public interface IOnInfoWindowClickListener extends IInterface {
   void onInfoWindowClick(IMarkerDelegate marker) throws RemoteException;
}
