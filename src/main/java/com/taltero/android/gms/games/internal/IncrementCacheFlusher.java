/*
 * Sends event increments from the EventIncrementCache superclass, which is set up on the app's
 * main looper, to the games service obtained through GamesClientImpl.
 */
package com.taltero.android.gms.games.internal;

import android.os.RemoteException;

import com.taltero.android.gms.games.internal.events.EventIncrementCache;

class IncrementCacheFlusher extends EventIncrementCache {

    final GamesClientImpl gamesClient;

    public IncrementCacheFlusher(final GamesClientImpl gamesClient) {
        // The superclass gets the context's main looper; 1000 is handed to it unchanged.
        super(gamesClient.getContext().getMainLooper(), 1000);
        this.gamesClient = gamesClient;
    }

    // Passes a cached event increment on to the games service.
    @Override
    protected void sendIncrement(final String eventId, final int amount) {
        try {
            ((IGamesService)this.gamesClient.getService()).incrementEvent(eventId, amount);
        }catch (final RemoteException ex) {
            // When the remote call fails, this method only logs a warning; it does not retry and
            // does not rethrow.
            GamesLog.warn("GamesClientImpl", "service died");
        }
    }
}
