/*
 * Three callbacks for the start, progress and end of a marker drag. MarkerDragListenerStub assigns
 * code 2 to end and code 3 to progress, not declaration order.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

public interface IOnMarkerDragListener extends IInterface {
   void onMarkerDragStart(IMarkerDelegate marker) throws RemoteException;

   void onMarkerDrag(IMarkerDelegate marker) throws RemoteException;

   void onMarkerDragEnd(IMarkerDelegate marker) throws RemoteException;
}
