// Stand-in for the games SDK's achievements-load call base: a failure is answered with the status alone.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;

abstract class j extends Games.BaseGamesApiMethodImpl {
    @Override
    public Result c(Status status) {
        return status;
    }
}
