// Stand-in for the games SDK's LeaderboardScoreBuffer: rows of a DataHolder, one score each.
package com.taltero.android.gms.games.leaderboard;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class LeaderboardScoreBuffer extends DataBuffer {

    public LeaderboardScoreBuffer(DataHolder holder) {
        super(holder);
    }

    public LeaderboardScore get(int row) {
        return new LeaderboardScoreEntity(holder.getString("display_score", row, 0));
    }
}
