// Stand-in for the client side of IOnCameraChangeListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.CameraPosition;

class CameraChangeListenerProxy extends BaseProxy implements IOnCameraChangeListener {
    CameraChangeListenerProxy(IBinder remote) {
        super(remote, IOnCameraChangeListener.DESCRIPTOR);
    }

    @Override
    public void onCameraChange(CameraPosition position) throws RemoteException {
        run(1, put(args(), position));
    }
}
