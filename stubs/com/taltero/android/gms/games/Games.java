// Stand-in for the games SDK's entry point: finds the games client behind a GoogleApiClient, and is the base of
// the games API calls, which run on that client.
package com.taltero.android.gms.games;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.ApiBase;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.internal.GamesClientImpl;

public final class Games {

    private Games() {
    }

    public static GamesClientImpl getClientImpl(GoogleApiClient googleApiClient) {
        if (!googleApiClient.isConnected()) {
            throw new IllegalStateException("GoogleApiClient must be connected.");
        }
        return getClientImplUnchecked(googleApiClient);
    }

    public static GamesClientImpl getClientImplUnchecked(GoogleApiClient googleApiClient) {
        return (GamesClientImpl) googleApiClient.getClient();
    }

    public abstract static class BaseGamesApiMethodImpl extends ApiBase implements ApiBase.ResultHolder {

        protected abstract void a(Api.Client client);

        public abstract Result c(Status status);

        @Override
        protected void execute(Api.Client client) {
            a(client);
        }

        @Override
        public Result createFailedResult(Status status) {
            return c(status);
        }
    }
}
