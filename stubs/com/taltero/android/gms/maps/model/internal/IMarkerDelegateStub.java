// Stand-in for the binder side of IMarkerDelegate. The map service runs in this process here, so a
// marker binder is always a local one and asInterface hands back that local marker.
package com.taltero.android.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;

public abstract class IMarkerDelegateStub extends Binder implements IMarkerDelegate {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    protected IMarkerDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IMarkerDelegate asInterface(IBinder binder) {
        // Remote binders give null; AIDL returns proxies.
        return binder == null ? null : (IMarkerDelegate) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
