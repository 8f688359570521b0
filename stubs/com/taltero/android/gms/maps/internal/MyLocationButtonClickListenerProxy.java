// Stand-in for the client side of IOnMyLocationButtonClickListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

class MyLocationButtonClickListenerProxy extends BaseProxy implements IOnMyLocationButtonClickListener {
    MyLocationButtonClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public boolean onMyLocationButtonClick() throws RemoteException {
        return bool(1, args());
    }
}
