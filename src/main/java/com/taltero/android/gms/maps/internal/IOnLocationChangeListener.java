/*
 * Single callback that receives the new location wrapped in an IObjectWrapper rather than as a
 * Parcelable.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;

public interface IOnLocationChangeListener extends IInterface {
   void onLocationChanged(IObjectWrapper location) throws RemoteException;
}
