// Stand-in for the games SDK's ListDataResult: the leaderboards that the service answered with, over its holder.
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.leaderboard.LeaderboardBuffer;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

final class ListDataResult extends com.taltero.android.gms.common.api.b
        implements Leaderboards.LeaderboardMetadataResult {

    ListDataResult(DataHolder holder) {
        super(holder);
    }

    @Override
    public LeaderboardBuffer getLeaderboards() {
        return new LeaderboardBuffer(DD);
    }
}
