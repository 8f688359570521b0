/*
 * Receives the loaded mute status of a game. It passes the raw DataHolder to
 * MuteStatusLoadResultImpl, which reads and closes it, and completes the waiting holder.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.internal.Preconditions;

final class MuteStatusLoadCallback extends AbstractGamesCallbacks {

    final GamesClientImpl gamesClient;
    private final ResultHolder resultCallback;

    MuteStatusLoadCallback(final GamesClientImpl gamesClient, final ResultHolder resultCallback) {
        super();
        this.gamesClient = gamesClient;
        this.resultCallback = (ResultHolder)Preconditions.checkNotNull(resultCallback, "Holder must not be null");
    }

    @Override
    public void onGameMuteStatusLoaded(final DataHolder dataHolder) {
        // The result object takes ownership of the DataHolder and closes it itself, so this
        // callback must not use the holder again.
        this.resultCallback.setResult(new MuteStatusLoadResultImpl(dataHolder));
    }
}
