// Stand-in for the games SDK's SnapshotEntity: a snapshot's metadata paired with its contents.
package com.taltero.android.gms.games.snapshot;

import com.taltero.android.gms.drive.Contents;

public final class SnapshotEntity implements Snapshot {

    private final SnapshotMetadata metadata;
    private final Contents contents;

    public SnapshotEntity(SnapshotMetadata metadata, Contents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    @Override
    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    @Override
    public Contents getContents() {
        return contents;
    }
}
