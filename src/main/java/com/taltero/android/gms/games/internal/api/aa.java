/*
 * Invitations load result that returns the status it was built with; each getInvitations call
 * creates a new InvitationBuffer from DataHolder.af(14).
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.InvitationBuffer;
import com.taltero.android.gms.games.multiplayer.Invitations;

class aa implements Invitations.LoadInvitationsResult {
  final z b;
  final Status a;

  aa(z paramOwner, Status paramStatus) {
    this.b = paramOwner;
    this.a = paramStatus;
  }

  // Always an empty buffer; only the status is carried.
  @Override
  public InvitationBuffer getInvitations() {
    return new InvitationBuffer(DataHolder.af(14));
  }

  @Override
  public Status getStatus() {
    return this.a;
  }

  /**
   * Nothing is freed here, since no buffer is stored between calls.
   */
  @Override
  public void release()
  {
  }
}
