// Stand-in for the games SDK's Snapshots results.
package com.taltero.android.gms.games.snapshot;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.drive.Contents;

/**
 * Declares no calls, unlike the SDK's Snapshots, which has open.
 */
public interface Snapshots {

    interface DeleteSnapshotResult extends Result {
        String getSnapshotId();
    }

    interface LoadSnapshotsResult extends Result {
        SnapshotMetadataBuffer getSnapshots();
    }

    interface OpenSnapshotResult extends Result {
        String getConflictId();

        Snapshot getConflictingSnapshot();

        Contents getResolutionContents();

        Snapshot getSnapshot();
    }
}
