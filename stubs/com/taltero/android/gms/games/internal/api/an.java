// Stand-in for the games SDK's status-only scores result: no leaderboard, no scores.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.leaderboard.Leaderboard;
import com.taltero.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

class an implements Leaderboards.LoadScoresResult {

    private final Status status;

    an(am owner, Status status) {
        this.status = status;
    }

    @Override
    public Leaderboard getLeaderboard() {
        return null;
    }

    @Override
    public LeaderboardScoreBuffer getScores() {
        return new LeaderboardScoreBuffer(DataHolder.af(status.getStatusCode()));
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
