// Stand-in helper for the client side of the maps SDK's binder interfaces: writes a call's arguments,
// transacts with the remote binder and reads the reply's exception header and result.
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

abstract class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    Parcel args() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    static Parcel put(Parcel data, IInterface value) {
        data.writeStrongBinder(value != null ? value.asBinder() : null);
        return data;
    }

    /** A presence flag (0 for null), then the value. */
    static Parcel put(Parcel data, Parcelable value) {
        data.writeInt(value != null ? 1 : 0);
        if (value != null) {
            value.writeToParcel(data, 0);
        }
        return data;
    }

    /** Transacts; the reply comes back read past its exception header, for the caller to recycle. */
    Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
        } finally {
            data.recycle();
        }
        reply.readException();
        return reply;
    }

    void run(int code, Parcel data) throws RemoteException {
        call(code, data).recycle();
    }

    boolean bool(int code, Parcel data) throws RemoteException {
        Parcel reply = call(code, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    IBinder binder(int code, Parcel data) throws RemoteException {
        Parcel reply = call(code, data);
        IBinder result = reply.readStrongBinder();
        reply.recycle();
        return result;
    }

    /** The map service runs in this process here, so the delegate binders it hands back are its own objects. */
    static <T> T local(IBinder binder, Class<T> type) {
        return type.isInstance(binder) ? type.cast(binder) : null;
    }
}
