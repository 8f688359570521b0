// Stand-in for the games SDK's Achievements API.
package com.taltero.android.gms.games.achievement;

import android.content.Intent;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;

public interface Achievements {

    Intent getAchievementsIntent(GoogleApiClient googleApiClient);

    void increment(GoogleApiClient googleApiClient, String id, int numSteps);

    PendingResult incrementImmediate(GoogleApiClient googleApiClient, String id, int numSteps);

    PendingResult load(GoogleApiClient googleApiClient, boolean forceReload);

    void reveal(GoogleApiClient googleApiClient, String id);

    PendingResult revealImmediate(GoogleApiClient googleApiClient, String id);

    void setSteps(GoogleApiClient googleApiClient, String id, int numSteps);

    PendingResult setStepsImmediate(GoogleApiClient googleApiClient, String id, int numSteps);

    void unlock(GoogleApiClient googleApiClient, String id);

    PendingResult unlockImmediate(GoogleApiClient googleApiClient, String id);
}
