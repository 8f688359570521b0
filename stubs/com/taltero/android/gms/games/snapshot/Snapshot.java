// Stand-in for the games SDK's Snapshot: a saved game's metadata and contents.
package com.taltero.android.gms.games.snapshot;

import com.taltero.android.gms.drive.Contents;

public interface Snapshot {

    SnapshotMetadata getMetadata();

    Contents getContents();
}
