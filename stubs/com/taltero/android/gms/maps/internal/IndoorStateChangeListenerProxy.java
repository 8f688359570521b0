// Stand-in for the client side of IOnIndoorStateChangeListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IIndoorBuildingDelegate;

class IndoorStateChangeListenerProxy extends BaseProxy implements IOnIndoorStateChangeListener {
    IndoorStateChangeListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public void onIndoorBuildingFocused() throws RemoteException {
        run(1, args());
    }

    @Override
    public void onIndoorBuildingChanged(IIndoorBuildingDelegate building) throws RemoteException {
        run(2, put(args(), building));
    }
}
