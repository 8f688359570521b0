// Stand-in for the games SDK's TurnBasedMultiplayer results.
package com.taltero.android.gms.games.multiplayer.turnbased;

import com.taltero.android.gms.common.api.Result;

public interface TurnBasedMultiplayer {

    /**
     * Empty here; the SDK's LoadMatchResult has getMatch().
     */
    interface LoadMatchResult extends Result {
    }

    interface LoadMatchesResult extends Result {
        LoadMatchesResponse getMatches();

        void release();
    }
}
