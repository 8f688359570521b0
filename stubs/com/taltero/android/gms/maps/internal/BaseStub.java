// Stand-in helper for the binder side of the maps SDK's callback interfaces that have no file here:
// checks the caller's descriptor, runs the call and writes the reply's exception header.
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Runs the call with this code, its arguments read from data; false for a code it doesn't know. */
    protected abstract boolean call(int code, Parcel data) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        if (!call(code, data)) {
            return false;
        }
        reply.writeNoException();
        return true;
    }

    /** Reads a value that the proxy wrote after a presence flag (0 for null). */
    static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }
}
