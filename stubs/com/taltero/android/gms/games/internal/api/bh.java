// Stand-in for the games SDK's accept-requests call (bi dismisses): updates the requests on the games client; a
// failure is answered with the status alone.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class bh extends Games.BaseGamesApiMethodImpl {

    private final String[] requestIds;

    bh(RequestsImpl requests, String[] requestIds) {
        this.requestIds = requestIds;
    }

    int outcome() {
        return GamesClientImpl.ACCEPT;
    }

    @Override
    protected void a(Api.Client client) {
        ((GamesClientImpl) client).updateRequests(this, requestIds, outcome());
    }

    @Override
    public Result c(Status status) {
        return status;
    }
}
