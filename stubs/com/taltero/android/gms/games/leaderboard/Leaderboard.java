// Stand-in for the games SDK's Leaderboard: one leaderboard, named by its id.
package com.taltero.android.gms.games.leaderboard;

public interface Leaderboard {

    String getLeaderboardId();

    Leaderboard freeze();
}
