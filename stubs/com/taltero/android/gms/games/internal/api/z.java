// Stand-in for the games SDK's invitations-load call base: a failure is answered by aa, with no invitations.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;

abstract class z extends Games.BaseGamesApiMethodImpl {
    @Override
    public Result c(Status status) {
        return new aa(this, status);
    }
}
