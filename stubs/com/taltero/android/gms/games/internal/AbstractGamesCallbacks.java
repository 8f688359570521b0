// Stand-in for the games service's callback base: each answer the service can give; one not overridden is ignored.
package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.data.DataHolder;

abstract class AbstractGamesCallbacks {

    public void onRequestDataLoaded(DataHolder holder) {
    }

    public void onAchievementDataLoaded(DataHolder holder) {
    }

    public void onGameDataLoaded(DataHolder holder) {
    }

    public void onSnapshotDataLoaded(DataHolder holder) {
    }

    public void onPlayerDataLoaded(DataHolder holder) {
    }

    public void onListDataLoaded(DataHolder holder) {
    }

    public void onGameMuteStatusLoaded(DataHolder holder) {
    }

    public void onGameMuteStatusChanged(int statusCode, String externalGameId, boolean muted) {
    }

    public void onStatusReceived(int statusCode) {
    }

    public void onTurnBasedMatchRemoved(String matchId) {
    }

    /** A turn-based match arrived. */
    public void t(DataHolder holder) {
    }

    public void C(DataHolder holder) {
    }

    public void cd(int statusCode) {
    }

    public void d(int statusCode, Bundle bundle) {
    }
}
