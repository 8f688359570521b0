// Stand-in for the maps SDK's long-click callback and its binder side (code 1: onMapLongClick).
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.LatLng;

public interface IOnMapLongClickListener extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapLongClickListener";

    void onMapLongClick(LatLng point) throws RemoteException;

    abstract class Stub extends BaseStub implements IOnMapLongClickListener {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean call(int code, Parcel data) throws RemoteException {
            if (code != 1) {
                return false;
            }
            onMapLongClick(read(data, LatLng.CREATOR));
            return true;
        }
    }
}
