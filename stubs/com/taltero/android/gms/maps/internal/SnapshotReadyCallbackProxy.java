// Stand-in for the client side of ISnapshotReadyCallback: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;

class SnapshotReadyCallbackProxy extends BaseProxy implements ISnapshotReadyCallback {
    SnapshotReadyCallbackProxy(IBinder remote) {
        super(remote, ISnapshotReadyCallback.DESCRIPTOR);
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) throws RemoteException {
        run(1, put(args(), snapshot));
    }

    @Override
    public void onSnapshotReadyWrapped(IObjectWrapper snapshot) throws RemoteException {
        run(2, put(args(), snapshot));
    }
}
