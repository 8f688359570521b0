/*
 * Callback contract for supplying a marker's whole info window or only its contents. Each method
 * returns an IObjectWrapper that InfoWindowAdapterStub sends back as a binder, possibly null.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

public interface IInfoWindowAdapter extends IInterface {
   IObjectWrapper getInfoWindow(IMarkerDelegate marker) throws RemoteException;

   IObjectWrapper getInfoContents(IMarkerDelegate marker) throws RemoteException;
}
