// Stand-in for the games service's binder interface: the one call made on it here.
package com.taltero.android.gms.games.internal;

import android.os.RemoteException;

public interface IGamesService {
    void incrementEvent(String eventId, int amount) throws RemoteException;
}
