/*
 * No-argument callback for the my-location button, whose boolean reply travels as 1 or 0.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnMyLocationButtonClickListener extends IInterface {
   boolean onMyLocationButtonClick() throws RemoteException;
}
