// Stand-in for the games SDK's event-increment call, sent while the client was not connected: it increments once
// the client is, and answers with a status.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.internal.GamesClientImpl;

final class IncrementEventOp extends Games.BaseGamesApiMethodImpl {

    private final String eventId;
    private final int amount;

    IncrementEventOp(EventsImpl events, String eventId, int amount) {
        this.eventId = eventId;
        this.amount = amount;
    }

    @Override
    protected void a(Api.Client client) {
        ((GamesClientImpl) client).incrementEvent(eventId, amount);
        setResult(new Status(0));
    }

    @Override
    public Result c(Status status) {
        return status;
    }
}
