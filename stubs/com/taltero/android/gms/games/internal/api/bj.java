// Stand-in for the games SDK's load-requests call: loads the requests of the given direction, types (a mask) and
// order from the games client; a failure is answered with the status alone.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.internal.GamesClientImpl;

final class bj extends Games.BaseGamesApiMethodImpl {

    private final int requestDirection;
    private final int requestTypes;
    private final int sortOrder;

    bj(RequestsImpl requests, int requestDirection, int requestTypes, int sortOrder) {
        this.requestDirection = requestDirection;
        this.requestTypes = requestTypes;
        this.sortOrder = sortOrder;
    }

    @Override
    protected void a(Api.Client client) {
        ((GamesClientImpl) client).loadRequests(this, requestDirection, requestTypes, sortOrder);
    }

    @Override
    public Result c(Status status) {
        return status;
    }
}
