package com.taltero.android.gms.games.internal.api;

import android.content.Intent;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.achievement.Achievements;

/**
 * Achievements API that builds one operation per call and runs it through the given API client.
 */
public final class AchievementsImpl implements Achievements {

    @Override
    public Intent getAchievementsIntent(final GoogleApiClient googleApiClient) {
        return Games.getClientImpl(googleApiClient).getAchievementsIntent();
    }

    @Override
    public void increment(final GoogleApiClient googleApiClient, final String s, final int n) {
        // The id is passed twice, which the operation's constructor takes as separate arguments;
        // the result is discarded.
        googleApiClient.execute(new IncrementAchievementOp(this, s, s, n));
    }

    @Override
    public PendingResult incrementImmediate(final GoogleApiClient googleApiClient, final String s, final int n) {
        // The immediate variants return the pending result so callers can wait on the outcome.
        return googleApiClient.execute(new IncrementAchievementImmediateOp(this, s, s, n));
    }

    @Override
    public PendingResult load(final GoogleApiClient googleApiClient, final boolean b) {
        // Loading uses enqueue, while writes use execute.
        return googleApiClient.enqueue(new AchievementsFlagTask(this, b));
    }

    @Override
    public void reveal(final GoogleApiClient googleApiClient, final String s) {
        // Fire-and-forget reveal; use revealImmediate to get the outcome.
        googleApiClient.execute(new AchievementIdMethod(this, s, s));
    }

    @Override
    public PendingResult revealImmediate(final GoogleApiClient googleApiClient, final String s) {
        return googleApiClient.execute(new RevealAchievementImmediateOp(this, s, s));
    }

    @Override
    public void setSteps(final GoogleApiClient googleApiClient, final String s, final int n) {
        // Fire-and-forget; setStepsImmediate returns the pending result.
        googleApiClient.execute(new SetAchievementStepsOp(this, s, s, n));
    }

    @Override
    public PendingResult setStepsImmediate(final GoogleApiClient googleApiClient, final String s, final int n) {
        return googleApiClient.execute(new SetAchievementStepsImmediateOp(this, s, s, n));
    }

    @Override
    public void unlock(final GoogleApiClient googleApiClient, final String s) {
        // Fire-and-forget; unlockImmediate returns the pending result.
        googleApiClient.execute(new UnlockAchievementOp(this, s, s));
    }

    @Override
    public PendingResult unlockImmediate(final GoogleApiClient googleApiClient, final String s) {
        return googleApiClient.execute(new UnlockAchievementImmediateOp(this, s, s));
    }
}
