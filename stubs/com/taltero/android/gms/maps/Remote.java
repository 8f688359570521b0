// Stand-in helper for the maps SDK's classes here: runs a binder call, its RemoteException rethrown
// unchecked.
package com.taltero.android.gms.maps;

import android.os.RemoteException;

import com.taltero.android.gms.maps.model.RuntimeRemoteException;

final class Remote {
    interface Call {
        void run() throws RemoteException;
    }

    interface Get<T> {
        T run() throws RemoteException;
    }

    static <T> T get(Get<T> get) {
        try {
            return get.run();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    static void call(Call call) {
        try {
            call.run();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
