// Stand-in for the maps SDK's camera-animation callback and its binder side (1: onFinish, 2: onCancel).
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICancelableCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.ICancelableCallback";

    void onFinish() throws RemoteException;

    void onCancel() throws RemoteException;

    abstract class Stub extends BaseStub implements ICancelableCallback {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean call(int code, Parcel data) throws RemoteException {
            switch (code) {
            case 1:
                onFinish();
                return true;
            case 2:
                onCancel();
                return true;
            default:
                return false;
            }
        }
    }
}
