// Stand-in for the games SDK's SnapshotMetadataBuffer: rows of a DataHolder, each read while the buffer is open.
package com.taltero.android.gms.games.snapshot;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class SnapshotMetadataBuffer extends DataBuffer {

    public SnapshotMetadataBuffer(DataHolder holder) {
        super(holder);
    }

    public SnapshotMetadata get(int row) {
        return () -> holder.getString("external_snapshot_id", row, 0);
    }
}
