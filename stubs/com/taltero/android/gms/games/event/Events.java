// Stand-in for the games SDK's Events API and its load result.
package com.taltero.android.gms.games.event;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;

public interface Events {

    void increment(GoogleApiClient googleApiClient, String eventId, int incrementAmount);

    PendingResult load(GoogleApiClient googleApiClient, boolean forceReload);

    PendingResult loadByIds(GoogleApiClient googleApiClient, boolean forceReload, String... eventIds);

    interface LoadEventsResult extends Result {
        EventBuffer getEvents();
    }
}
