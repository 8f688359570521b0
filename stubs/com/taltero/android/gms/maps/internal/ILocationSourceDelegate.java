// Stand-in for the maps SDK's location-source interface and its binder side (1: activate with the
// map's location listener, 2: deactivate).
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILocationSourceDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.ILocationSourceDelegate";

    void activate(IOnLocationChangeListener listener) throws RemoteException;

    void deactivate() throws RemoteException;

    abstract class Stub extends BaseStub implements ILocationSourceDelegate {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean call(int code, Parcel data) throws RemoteException {
            switch (code) {
            case 1:
                activate(LocationChangeListenerStub.asInterface(data.readStrongBinder()));
                return true;
            case 2:
                deactivate();
                return true;
            default:
                return false;
            }
        }
    }
}
