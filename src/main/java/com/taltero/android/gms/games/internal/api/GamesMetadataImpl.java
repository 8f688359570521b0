/*
 * Implements GamesMetadata. The current game is read straight from the games client, and a full
 * game load is enqueued as an op on the API client.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.games.Game;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.GamesMetadata;

public final class GamesMetadataImpl implements GamesMetadata {

    @Override
    public Game getCurrentGame(final GoogleApiClient googleApiClient) {
        // A synchronous read from the client, unlike loadGame, which returns a PendingResult.
        return Games.getClientImpl(googleApiClient).getCurrentGame();
    }

    @Override
    public PendingResult loadGame(final GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new LoadGameOp(this));
    }
}
