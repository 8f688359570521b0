// Stand-in for the client side of IOnMarkerDragListener: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

/** The codes are those of MarkerDragListenerStub: 1 start, 2 end, 3 drag. */
class MarkerDragListenerProxy extends BaseProxy implements IOnMarkerDragListener {
    MarkerDragListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public void onMarkerDragStart(IMarkerDelegate marker) throws RemoteException {
        run(1, put(args(), marker));
    }

    @Override
    public void onMarkerDragEnd(IMarkerDelegate marker) throws RemoteException {
        run(2, put(args(), marker));
    }

    @Override
    public void onMarkerDrag(IMarkerDelegate marker) throws RemoteException {
        run(3, put(args(), marker));
    }
}
