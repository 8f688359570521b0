// Stand-in for the games SDK's SnapshotMetadataEntity: metadata copied out of its row, so it outlives the buffer.
package com.taltero.android.gms.games.snapshot;

public final class SnapshotMetadataEntity implements SnapshotMetadata {

    private final String snapshotId;

    public SnapshotMetadataEntity(SnapshotMetadata metadata) {
        this.snapshotId = metadata.getSnapshotId();
    }

    @Override
    public String getSnapshotId() {
        return snapshotId;
    }
}
