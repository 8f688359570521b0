// Stand-in for the games SDK's Leaderboards API, of which only the score-submit call base is used here: a failure
// is answered with the status alone.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;

public final class LeaderboardsImpl {

    public abstract static class SubmitScoreImpl extends Games.BaseGamesApiMethodImpl {
        @Override
        public Result c(Status status) {
            return status;
        }
    }
}
