/*
 * Sends event increments and loads events. When the games client is connected, an increment goes
 * straight to the client; otherwise it becomes an op on the API client. Loads are always enqueued.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.event.Events;
import com.taltero.android.gms.games.internal.GamesClientImpl;

public final class EventsImpl implements Events {

    @Override
    public void increment(final GoogleApiClient googleApiClient, final String eventId, final int incrementAmount) {
        // Unlike the other API classes, this uses the unchecked client lookup, because the
        // connection state is tested next.
        final GamesClientImpl gamesClient = Games.getClientImplUnchecked(googleApiClient);
        // Increment directly when connected, otherwise go through the API client.
        if (gamesClient.isConnected()) {
            // On this path the call goes straight to the client and skips the API client's execute
            // path.
            gamesClient.incrementEvent(eventId, incrementAmount);
            return;
        }
        // When disconnected, the increment becomes an op run through execute, and its
        // PendingResult is dropped.
        googleApiClient.execute(new IncrementEventOp(this, eventId, incrementAmount));
    }

    @Override
    public PendingResult load(final GoogleApiClient googleApiClient, final boolean forceReload) {
        return googleApiClient.enqueue(new LoadEventsOp(this, forceReload));
    }

    @Override
    public PendingResult loadByIds(final GoogleApiClient googleApiClient, final boolean forceReload, final String... eventIds) {
        // The eventIds varargs array is handed to the op unchanged; an empty call gives an empty
        // array.
        return googleApiClient.enqueue(new LoadEventsByIdsOp(this, forceReload, eventIds));
    }
}
