// Stand-in for the client side of IOnMyLocationChangeListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;

class MyLocationChangeListenerProxy extends BaseProxy implements IOnMyLocationChangeListener {
    MyLocationChangeListenerProxy(IBinder remote) {
        super(remote, IOnMyLocationChangeListener.DESCRIPTOR);
    }

    @Override
    public void onMyLocationChange(IObjectWrapper location) throws RemoteException {
        run(1, put(args(), location));
    }
}
