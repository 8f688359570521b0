// Stand-in for the games SDK's LeaderboardScoreEntity: a score copied out of its row, so it outlives the buffer.
package com.taltero.android.gms.games.leaderboard;

public final class LeaderboardScoreEntity implements LeaderboardScore {

    private final String displayScore;

    LeaderboardScoreEntity(String displayScore) {
        this.displayScore = displayScore;
    }

    @Override
    public String getDisplayScore() {
        return displayScore;
    }

    @Override
    public LeaderboardScore freeze() {
        return this;
    }
}
