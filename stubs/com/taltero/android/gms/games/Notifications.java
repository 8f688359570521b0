// Stand-in for the games SDK's Notifications API and its mute-status results.
package com.taltero.android.gms.games;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Result;

public interface Notifications {

    void clear(GoogleApiClient googleApiClient, int notificationTypes);

    void clearAll(GoogleApiClient googleApiClient);

    interface GameMuteStatusChangeResult extends Result {
    }

    interface GameMuteStatusLoadResult extends Result {
    }
}
