/*
 * Immutable result of a mute-status change. It builds a Status from the service code and stores
 * the external game id and the muted flag beside it.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Notifications;

final class MuteStatusChangeResultImpl implements Notifications.GameMuteStatusChangeResult {

    private final Status status;
    private final String externalGameId;
    private final boolean muted;

    public MuteStatusChangeResultImpl(final int statusCode, final String externalGameId, final boolean muted) {
        // A Status is built from the raw code once, so each getStatus call returns the same
        // object.
        this.status = new Status(statusCode);
        this.externalGameId = externalGameId;
        this.muted = muted;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

}
