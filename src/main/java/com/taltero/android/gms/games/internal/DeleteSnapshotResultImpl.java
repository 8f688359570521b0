/*
 * Holds the result of a snapshot delete: a Status built from the service's status code, paired
 * with the snapshot id the delete concerned.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.snapshot.Snapshots;

final class DeleteSnapshotResultImpl implements Snapshots.DeleteSnapshotResult {

    private final Status status;
    private final String snapshotId;

    DeleteSnapshotResultImpl(final int statusCode, final String snapshotId) {
        // The int code is wrapped once here, so getStatus returns the same Status object on every
        // call.
        this.status = new Status(statusCode);
        this.snapshotId = snapshotId;
    }

    @Override
    public String getSnapshotId() {
        return this.snapshotId;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
