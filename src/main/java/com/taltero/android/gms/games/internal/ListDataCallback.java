package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.internal.Preconditions;

/**
 * Wraps snapshot data from the games service in a snapshots result (be) and passes it to the result
 * holder.
 */
final class ListDataCallback extends AbstractGamesCallbacks {

    final GamesClientImpl gamesClient;
    private final ResultHolder resultCallback;

    ListDataCallback(final GamesClientImpl gamesClient, final ResultHolder resultCallback) {
        super();
        this.gamesClient = gamesClient;
        // The holder must be non-null so that a later setResult cannot fail.
        this.resultCallback = (ResultHolder)Preconditions.checkNotNull(resultCallback, "Holder must not be null");
    }

    @Override
    public void onSnapshotDataLoaded(final DataHolder dataHolder) {
        this.resultCallback.setResult(new be(dataHolder));
    }
}
