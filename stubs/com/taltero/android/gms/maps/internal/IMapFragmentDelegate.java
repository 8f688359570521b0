// Stand-in for the maps SDK's remote map fragment: the lifecycle calls it gets and the map it shows.
package com.taltero.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.maps.GoogleMapOptions;

/**
 * The map comes only through getMap here, where the SDK's fragment delegate also offers
 * getMapAsync.
 */
public interface IMapFragmentDelegate extends IInterface {
    IGoogleMapDelegate getMap() throws RemoteException;

    void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper parent, Bundle savedInstanceState) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;
}
