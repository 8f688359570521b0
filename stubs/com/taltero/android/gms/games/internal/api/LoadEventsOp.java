// Stand-in for the games SDK's events-load call: loads all events; a failure is answered with the status alone.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class LoadEventsOp extends Games.BaseGamesApiMethodImpl {

    private final boolean forceReload;

    LoadEventsOp(EventsImpl events, boolean forceReload) {
        this.forceReload = forceReload;
    }

    String[] eventIds() {
        return null;
    }

    @Override
    protected void a(Api.Client client) {
        ((GamesClientImpl) client).loadEvents(this, forceReload, eventIds());
    }

    @Override
    public Result c(Status status) {
        return status;
    }
}
