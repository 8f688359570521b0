/*
 * Result for an invitations load that passes the holder to the superclass and wraps that same
 * holder in one InvitationBuffer at construction.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.InvitationBuffer;
import com.taltero.android.gms.games.multiplayer.Invitations;

final class au extends com.taltero.android.gms.common.api.b
  implements Invitations.LoadInvitationsResult
{
  private final InvitationBuffer invitations;

  au(DataHolder holder)
  {
    super(holder);
    this.invitations = new InvitationBuffer(holder);
  }

  @Override
  public InvitationBuffer getInvitations()
  {
    // Every call returns the buffer built in the constructor, so all callers share it.
    return this.invitations;
  }
}
