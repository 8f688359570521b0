// Stand-in for the client side of IOnLocationChangeListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;

class LocationChangeListenerProxy extends BaseProxy implements IOnLocationChangeListener {
    LocationChangeListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }

    @Override
    public void onLocationChanged(IObjectWrapper location) throws RemoteException {
        run(1, put(args(), location));
    }
}
