// Stand-in for the games SDK's Leaderboards results.
package com.taltero.android.gms.games.leaderboard;

import com.taltero.android.gms.common.api.Result;

/**
 * Declares no calls, unlike the SDK's Leaderboards, which has submitScore.
 */
public interface Leaderboards {

    interface LeaderboardMetadataResult extends Result {
        LeaderboardBuffer getLeaderboards();

        void release();
    }

    interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }

    interface LoadScoresResult extends Result {
        Leaderboard getLeaderboard();

        LeaderboardScoreBuffer getScores();
    }
}
