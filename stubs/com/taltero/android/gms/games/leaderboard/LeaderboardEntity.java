// Stand-in for the games SDK's LeaderboardEntity: a leaderboard copied out of its row, so it outlives the buffer.
package com.taltero.android.gms.games.leaderboard;

public final class LeaderboardEntity implements Leaderboard {

    private final String leaderboardId;

    LeaderboardEntity(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public String getLeaderboardId() {
        return leaderboardId;
    }

    @Override
    public Leaderboard freeze() {
        return this;
    }
}
