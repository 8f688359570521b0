// Stand-in for the client side of IOnMapLongClickListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.LatLng;

class MapLongClickListenerProxy extends BaseProxy implements IOnMapLongClickListener {
    MapLongClickListenerProxy(IBinder remote) {
        super(remote, IOnMapLongClickListener.DESCRIPTOR);
    }

    @Override
    public void onMapLongClick(LatLng point) throws RemoteException {
        run(1, put(args(), point));
    }
}
