// Stand-in for the binder side of IIndoorBuildingDelegate. The map service runs in this process here,
// so a building binder is always a local one and asInterface hands back that local building.
package com.taltero.android.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;

public abstract class IIndoorBuildingDelegateStub extends Binder implements IIndoorBuildingDelegate {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate";

    protected IIndoorBuildingDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IIndoorBuildingDelegate asInterface(IBinder binder) {
        // Remote binders give null here; AIDL returns proxies.
        return binder == null ? null : (IIndoorBuildingDelegate) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
