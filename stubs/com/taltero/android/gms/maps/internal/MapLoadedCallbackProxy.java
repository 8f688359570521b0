// Stand-in for the client side of IOnMapLoadedCallback: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

class MapLoadedCallbackProxy extends BaseProxy implements IOnMapLoadedCallback {
    MapLoadedCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public void onMapLoaded() throws RemoteException {
        run(1, args());
    }
}
