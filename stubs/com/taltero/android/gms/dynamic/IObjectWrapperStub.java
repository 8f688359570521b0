// Stand-in for the binder side of IObjectWrapper. The map service runs in this process here, so a
// wrapper binder is always a local one and asInterface hands back that local wrapper.
package com.taltero.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public abstract class IObjectWrapperStub extends Binder implements IObjectWrapper {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    protected IObjectWrapperStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return binder == null ? null : (IObjectWrapper) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
