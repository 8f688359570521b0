// Stand-in for the client side of IOnMapClickListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.LatLng;

class MapClickListenerProxy extends BaseProxy implements IOnMapClickListener {
    MapClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public void onMapClick(LatLng point) throws RemoteException {
        run(1, put(args(), point));
    }
}
