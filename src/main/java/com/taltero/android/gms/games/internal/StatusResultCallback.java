/*
 * Receives a bare status code from the games service. It completes the waiting result holder with
 * a new Status built from that code.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.internal.Preconditions;

final class StatusResultCallback extends AbstractGamesCallbacks {

    final GamesClientImpl gamesClient;
    private final ResultHolder resultCallback;

    StatusResultCallback(final GamesClientImpl gamesClient, final ResultHolder resultCallback) {
        super();
        this.gamesClient = gamesClient;
        this.resultCallback = (ResultHolder)Preconditions.checkNotNull(resultCallback, "Holder must not be null");
    }

    @Override
    public void onStatusReceived(final int statusCode) {
        // The holder gets a Status directly and not a wrapper result type, because no data comes
        // with this callback.
        this.resultCallback.setResult(new Status(statusCode));
    }
}
