// Stand-in for the maps SDK's my-location callback and its binder side (code 1: onMyLocationChange,
// the location wrapped).
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.IObjectWrapperStub;

public interface IOnMyLocationChangeListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMyLocationChangeListener";

    void onMyLocationChange(IObjectWrapper location) throws RemoteException;

    abstract class Stub extends BaseStub implements IOnMyLocationChangeListener {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean call(int code, Parcel data) throws RemoteException {
            if (code != 1) {
                return false;
            }
            onMyLocationChange(IObjectWrapperStub.asInterface(data.readStrongBinder()));
            return true;
        }
    }
}
