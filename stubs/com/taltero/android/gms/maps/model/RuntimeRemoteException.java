// Stand-in for the maps SDK's RuntimeRemoteException: a RemoteException rethrown unchecked.
package com.taltero.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
