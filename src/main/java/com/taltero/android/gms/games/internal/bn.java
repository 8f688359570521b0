/*
 * Result for opening a snapshot, built from a metadata holder and up to three Contents. The
 * constructor reads the holder through a temporary SnapshotMetadataBuffer and picks a case by row
 * count: no rows gives no snapshots, one row gives the opened snapshot, and two or more rows also
 * give a conflicting snapshot. The conflict ID and resolution contents are stored as passed, and
 * the getters return these fields.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.drive.Contents;
import com.taltero.android.gms.games.snapshot.Snapshot;
import com.taltero.android.gms.games.snapshot.SnapshotEntity;
import com.taltero.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.taltero.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.taltero.android.gms.games.snapshot.Snapshots;
import com.taltero.android.gms.internal.gy;

final class bn extends com.taltero.android.gms.common.api.b
  implements Snapshots.OpenSnapshotResult
{
  private final String conflictId;
  private final Snapshot conflictingSnapshot;
  private final Contents resolutionContents;
  private final Snapshot snapshot;

  bn(DataHolder holder, Contents contents)
  {
    // Shorter form for the case with no conflict: conflict ID, conflict contents and resolution
    // contents are all null.
    this(holder, null, contents, null, null);
  }

  bn(DataHolder holder, String conflictId, Contents contents, Contents conflictContents, Contents resolutionContents)
  {
    super(holder);
    SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(holder);
    try
    {
      // Zero rows leave both snapshots null, whatever contents were passed.
      if (buffer.getCount() == 0)
      {
        this.snapshot = null;
        this.conflictingSnapshot = null;
      }
      else if (buffer.getCount() == 1)
      {
        // Only the one-row case passes gy.A a boolean, whether the holder's status code differs
        // from 4004; the other cases make no such call.
        gy.A(holder.getStatusCode() != 4004);
        // The entity is built from the buffer row inside the try block, before the buffer is
        // closed, and is paired with the caller's contents.
        SnapshotMetadataEntity metadata = new SnapshotMetadataEntity(buffer.get(0));
        this.snapshot = new SnapshotEntity(metadata, contents);
        this.conflictingSnapshot = null;
      }
      else
      {
        // The second entry is the snapshot that conflicts with the first.
        SnapshotMetadataEntity metadata = new SnapshotMetadataEntity(buffer.get(0));
        this.snapshot = new SnapshotEntity(metadata, contents);
        // Row 1 is paired with conflictContents, and rows past the second are ignored; for
        // example, three rows give snapshot from row 0 and conflictingSnapshot from row 1.
        SnapshotMetadataEntity conflictMetadata = new SnapshotMetadataEntity(buffer.get(1));
        this.conflictingSnapshot = new SnapshotEntity(conflictMetadata, conflictContents);
      }
    }
    finally
    {
      // The buffer is closed on every path, including when a call in the try block throws.
      buffer.close();
    }
    // These two fields do not depend on the row count, so even a zero-row result returns whatever
    // conflict ID was passed.
    this.conflictId = conflictId;
    this.resolutionContents = resolutionContents;
  }

  @Override
  public String getConflictId()
  {
    return this.conflictId;
  }

  @Override
  public Snapshot getConflictingSnapshot()
  {
    return this.conflictingSnapshot;
  }

  @Override
  public Contents getResolutionContents()
  {
    return this.resolutionContents;
  }

  @Override
  public Snapshot getSnapshot()
  {
    return this.snapshot;
  }
}
