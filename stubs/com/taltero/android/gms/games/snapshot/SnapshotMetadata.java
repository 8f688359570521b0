// Stand-in for the games SDK's SnapshotMetadata: a saved game, named by its id.
package com.taltero.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getSnapshotId();
}
