/*
 * Receives list data loaded by the games service. It wraps the data in a ListDataResult and
 * completes the waiting result holder with it.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.internal.Preconditions;

final class LoadResultCallback extends AbstractGamesCallbacks {

    final GamesClientImpl gamesClient;
    private final ResultHolder resultCallback;

    LoadResultCallback(final GamesClientImpl gamesClient, final ResultHolder resultCallback) {
        super();
        this.gamesClient = gamesClient;
        // A null holder throws here, with "Holder must not be null", before any service callback
        // can reach it.
        this.resultCallback = (ResultHolder)Preconditions.checkNotNull(resultCallback, "Holder must not be null");
    }

    @Override
    public void onListDataLoaded(final DataHolder dataHolder) {
        this.resultCallback.setResult(new ListDataResult(dataHolder));
    }
}
