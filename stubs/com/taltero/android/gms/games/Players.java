// Stand-in for the games SDK's Players results.
package com.taltero.android.gms.games;

import com.taltero.android.gms.common.api.Result;

public interface Players {

    interface LoadOwnerCoverPhotoUrisResult extends Result {
    }

    interface LoadPlayersResult extends Result {
        PlayerBuffer getPlayers();
    }

    interface LoadXpForGameCategoriesResult extends Result {
    }

    interface LoadXpStreamResult extends Result {
    }
}
