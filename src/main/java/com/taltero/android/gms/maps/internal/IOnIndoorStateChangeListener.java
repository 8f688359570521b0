/*
 * Indoor-map callbacks: a focus event with no argument and a change event that carries the
 * building delegate (stub codes 1 and 2).
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IIndoorBuildingDelegate;

public interface IOnIndoorStateChangeListener extends IInterface {
   void onIndoorBuildingFocused() throws RemoteException;

   void onIndoorBuildingChanged(IIndoorBuildingDelegate building) throws RemoteException;
}
