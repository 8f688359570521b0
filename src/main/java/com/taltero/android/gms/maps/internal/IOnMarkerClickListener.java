/*
 * Marker tap callback; its boolean result is sent back to the caller as an int 1 or 0.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

public interface IOnMarkerClickListener extends IInterface {
   boolean onMarkerClick(IMarkerDelegate marker) throws RemoteException;
}
