// Stand-in for the client side of IOnInfoWindowClickListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

class InfoWindowClickListenerProxy extends BaseProxy implements IOnInfoWindowClickListener {
    InfoWindowClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public void onInfoWindowClick(IMarkerDelegate marker) throws RemoteException {
        run(1, put(args(), marker));
    }
}
