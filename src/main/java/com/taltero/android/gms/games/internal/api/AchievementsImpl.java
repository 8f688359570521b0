/*
 * Connects the public Achievements calls to the games client. Intents are fetched straight from
 * GamesClientImpl. Changes run through googleApiClient.execute and loads through enqueue. Each
 * change has a void form that drops the PendingResult and an Immediate form that returns it.
 */
package com.taltero.android.gms.games.internal.api;

import android.content.Intent;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.achievement.Achievements;

public final class AchievementsImpl implements Achievements {

    @Override
    public Intent getAchievementsIntent(final GoogleApiClient googleApiClient) {
        // The intent comes straight from the client, with no PendingResult; Games.getClientImpl
        // must be able to resolve a client from the given GoogleApiClient.
        return Games.getClientImpl(googleApiClient).getAchievementsIntent();
    }

    @Override
    public void increment(final GoogleApiClient googleApiClient, final String id, final int numSteps) {
        // The PendingResult from execute is dropped here, so the caller cannot observe completion;
        // incrementImmediate runs the same kind of call and returns it.
        googleApiClient.execute(new IncrementAchievementOp(this, id, id, numSteps));
    }

    @Override
    public PendingResult incrementImmediate(final GoogleApiClient googleApiClient, final String id, final int numSteps) {
        return googleApiClient.execute(new IncrementAchievementImmediateOp(this, id, id, numSteps));
    }

    @Override
    public PendingResult load(final GoogleApiClient googleApiClient, final boolean forceReload) {
        // Of all the calls here, only load goes through enqueue and not execute; forceReload is
        // passed to the task as is.
        return googleApiClient.enqueue(new AchievementsFlagTask(this, forceReload));
    }

    @Override
    public void reveal(final GoogleApiClient googleApiClient, final String id) {
        // Like the other void forms, reveal ignores the outcome; revealImmediate gives the
        // PendingResult back to the caller.
        googleApiClient.execute(new AchievementIdMethod(this, id, id));
    }

    @Override
    public PendingResult revealImmediate(final GoogleApiClient googleApiClient, final String id) {
        return googleApiClient.execute(new RevealAchievementImmediateOp(this, id, id));
    }

    @Override
    public void setSteps(final GoogleApiClient googleApiClient, final String id, final int numSteps) {
        // numSteps is passed unchanged; any check on its range is left to the op and the service.
        googleApiClient.execute(new SetAchievementStepsOp(this, id, id, numSteps));
    }

    @Override
    public PendingResult setStepsImmediate(final GoogleApiClient googleApiClient, final String id, final int numSteps) {
        return googleApiClient.execute(new SetAchievementStepsImmediateOp(this, id, id, numSteps));
    }

    @Override
    public void unlock(final GoogleApiClient googleApiClient, final String id) {
        // unlock returns nothing; use unlockImmediate to wait for the result.
        googleApiClient.execute(new UnlockAchievementOp(this, id, id));
    }

    @Override
    public PendingResult unlockImmediate(final GoogleApiClient googleApiClient, final String id) {
        return googleApiClient.execute(new UnlockAchievementImmediateOp(this, id, id));
    }
}
