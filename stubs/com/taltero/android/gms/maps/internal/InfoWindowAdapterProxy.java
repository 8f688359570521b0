// Stand-in for the client side of IInfoWindowAdapter: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.IObjectWrapperStub;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegate;

class InfoWindowAdapterProxy extends BaseProxy implements IInfoWindowAdapter {
    InfoWindowAdapterProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public IObjectWrapper getInfoWindow(IMarkerDelegate marker) throws RemoteException {
        return IObjectWrapperStub.asInterface(binder(1, put(args(), marker)));
    }

    @Override
    public IObjectWrapper getInfoContents(IMarkerDelegate marker) throws RemoteException {
        return IObjectWrapperStub.asInterface(binder(2, put(args(), marker)));
    }
}
