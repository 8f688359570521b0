// Stand-in for the games SDK's LeaderboardScore: one score, as it is shown.
package com.taltero.android.gms.games.leaderboard;

public interface LeaderboardScore {

    String getDisplayScore();

    LeaderboardScore freeze();
}
