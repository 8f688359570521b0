/*
 * Result for a snapshots load that passes the holder to the superclass and builds a new
 * SnapshotMetadataBuffer each time getSnapshots is called.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.taltero.android.gms.games.snapshot.Snapshots;

final class be extends com.taltero.android.gms.common.api.b
  implements Snapshots.LoadSnapshotsResult
{
  be(DataHolder holder)
  {
    super(holder);
  }

  @Override
  public SnapshotMetadataBuffer getSnapshots()
  {
    // Reads the inherited DD field, since this class keeps no holder of its own, unlike ba.
    return new SnapshotMetadataBuffer(this.DD);
  }
}
