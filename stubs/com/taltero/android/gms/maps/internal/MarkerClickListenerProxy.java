// Stand-in for the client side of IOnMarkerClickListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

class MarkerClickListenerProxy extends BaseProxy implements IOnMarkerClickListener {
    MarkerClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public boolean onMarkerClick(IMarkerDelegate marker) throws RemoteException {
        return bool(1, put(args(), marker));
    }
}
