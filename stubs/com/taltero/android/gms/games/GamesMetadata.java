// Stand-in for the games SDK's GamesMetadata API and its results.
package com.taltero.android.gms.games;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;

public interface GamesMetadata {

    Game getCurrentGame(GoogleApiClient googleApiClient);

    PendingResult loadGame(GoogleApiClient googleApiClient);

    interface LoadExtendedGamesResult extends Result {
    }

    interface LoadGameInstancesResult extends Result {
    }

    interface LoadGameSearchSuggestionsResult extends Result {
    }

    interface LoadGamesResult extends Result {
        GameBuffer getGames();
    }
}
