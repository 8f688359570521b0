// Stand-in for the games SDK's call that loads this game's metadata; a failure is answered with the status alone.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.internal.GamesClientImpl;

final class LoadGameOp extends Games.BaseGamesApiMethodImpl {

    LoadGameOp(GamesMetadataImpl metadata) {
    }

    @Override
    protected void a(Api.Client client) {
        ((GamesClientImpl) client).loadGame(this);
    }

    @Override
    public Result c(Status status) {
        return status;
    }
}
