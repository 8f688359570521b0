// Stand-in for the client side of ICancelableCallback: each call goes through the binder to the Stub's onTransact.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.RemoteException;

class CancelableCallbackProxy extends BaseProxy implements ICancelableCallback {
    CancelableCallbackProxy(IBinder remote) {
        super(remote, ICancelableCallback.DESCRIPTOR);
    }

    @Override
    public void onFinish() throws RemoteException {
        run(1, args());
    }

    @Override
    public void onCancel() throws RemoteException {
        run(2, args());
    }
}
