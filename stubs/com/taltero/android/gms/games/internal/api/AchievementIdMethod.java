// Stand-in for the games SDK's achievement update call: one update of one achievement on the games client (this
// one reveals it); a failure is answered with the status alone. The facade hands the id in twice; the second
// one is sent.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class AchievementIdMethod extends Games.BaseGamesApiMethodImpl {

    private final int update;
    private final String id;
    private final int steps;

    AchievementIdMethod(AchievementsImpl achievements, String key, String id) {
        this(GamesClientImpl.REVEAL, id, 0);
    }

    AchievementIdMethod(int update, String id, int steps) {
        this.update = update;
        this.id = id;
        this.steps = steps;
    }

    @Override
    protected void a(Api.Client client) {
        ((GamesClientImpl) client).updateAchievement(this, update, id, steps);
    }

    @Override
    public Result c(Status status) {
        return status;
    }
}
