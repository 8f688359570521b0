// Stand-in for the maps SDK's snapshot callback and its binder side (1: the bitmap parcelled,
// 2: the bitmap wrapped).
package com.taltero.android.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.IObjectWrapperStub;

public interface ISnapshotReadyCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.ISnapshotReadyCallback";

    void onSnapshotReady(Bitmap snapshot) throws RemoteException;

    void onSnapshotReadyWrapped(IObjectWrapper snapshot) throws RemoteException;

    abstract class Stub extends BaseStub implements ISnapshotReadyCallback {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean call(int code, Parcel data) throws RemoteException {
            switch (code) {
            case 1:
                onSnapshotReady(read(data, Bitmap.CREATOR));
                return true;
            case 2:
                onSnapshotReadyWrapped(IObjectWrapperStub.asInterface(data.readStrongBinder()));
                return true;
            default:
                return false;
            }
        }
    }
}
