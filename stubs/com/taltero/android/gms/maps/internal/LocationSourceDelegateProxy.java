// Stand-in for the client side of ILocationSourceDelegate: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

class LocationSourceDelegateProxy extends BaseProxy implements ILocationSourceDelegate {
    LocationSourceDelegateProxy(IBinder remote) {
        super(remote, ILocationSourceDelegate.DESCRIPTOR);
    }

    @Override
    public void activate(IOnLocationChangeListener listener) throws RemoteException {
        run(1, put(args(), listener));
    }

    @Override
    public void deactivate() throws RemoteException {
        run(2, args());
    }
}
