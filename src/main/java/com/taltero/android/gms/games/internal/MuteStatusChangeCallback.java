/*
 * Receives the outcome of a change to a game's mute setting. It turns the status code, external
 * game id and muted flag into a MuteStatusChangeResultImpl for the waiting holder.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.internal.Preconditions;

final class MuteStatusChangeCallback extends AbstractGamesCallbacks {

    final GamesClientImpl gamesClient;
    private final ResultHolder resultCallback;

    MuteStatusChangeCallback(final GamesClientImpl gamesClient, final ResultHolder resultCallback) {
        super();
        this.gamesClient = gamesClient;
        this.resultCallback = (ResultHolder)Preconditions.checkNotNull(resultCallback, "Holder must not be null");
    }

    @Override
    public void onGameMuteStatusChanged(final int statusCode, final String externalGameId, final boolean muted) {
        // All three callback values are copied into the result unchanged; turning the code into a
        // Status happens inside MuteStatusChangeResultImpl.
        this.resultCallback.setResult(new MuteStatusChangeResultImpl(statusCode, externalGameId, muted));
    }
}
