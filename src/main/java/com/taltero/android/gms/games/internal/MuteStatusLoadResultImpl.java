/*
 * Reads a game's mute state out of a DataHolder into an immutable result. It takes the status
 * code, the external game id and the muted flag, then always closes the holder.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.Notifications;

final class MuteStatusLoadResultImpl implements Notifications.GameMuteStatusLoadResult {

    private final Status status;
    private final String externalGameId;
    private final boolean muted;

    public MuteStatusLoadResultImpl(final DataHolder dataHolder) {
        try {
            this.status = new Status(dataHolder.getStatusCode());
            // With an empty holder (count 0), the id becomes null and muted becomes false, and the
            // status code is still kept.
            if (dataHolder.getCount() > 0) {
                // Both reads use positions 0 and 0, so only the first entry counts when the holder
                // has more than one.
                this.externalGameId = dataHolder.getString("external_game_id", 0, 0);
                this.muted = dataHolder.getBoolean("muted", 0, 0);
                return;
            }
            this.externalGameId = null;
            this.muted = false;
        }finally {
            // The close in finally also runs after the early return or a failed read, so the
            // holder is always released by the time construction ends.
            dataHolder.close();
        }
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
