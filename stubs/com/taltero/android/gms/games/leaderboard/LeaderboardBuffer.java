// Stand-in for the games SDK's LeaderboardBuffer: rows of a DataHolder, one leaderboard each.
package com.taltero.android.gms.games.leaderboard;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class LeaderboardBuffer extends DataBuffer {

    public LeaderboardBuffer(DataHolder holder) {
        super(holder);
    }

    public Leaderboard get(int row) {
        return new LeaderboardEntity(holder.getString("external_leaderboard_id", row, 0));
    }
}
