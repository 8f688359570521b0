// Stand-in for the maps SDK's camera-change callback and its binder side (code 1: onCameraChange).
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.CameraPosition;

public interface IOnCameraChangeListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnCameraChangeListener";

    void onCameraChange(CameraPosition position) throws RemoteException;

    abstract class Stub extends BaseStub implements IOnCameraChangeListener {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean call(int code, Parcel data) throws RemoteException {
            if (code != 1) {
                return false;
            }
            onCameraChange(read(data, CameraPosition.CREATOR));
            return true;
        }
    }
}
