/*
 * Listener notification that tells a RoomStatusUpdateListener a peer-to-peer connection to one
 * participant was lost. d casts its argument and forwards it to notifyListener, which calls
 * onP2PDisconnected only when the listener is non-null.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.taltero.android.gms.internal.hc;

final class bq extends hc.b
{
  final GamesClientImpl gamesClient;
  private final String participantId;

  bq(GamesClientImpl client, RoomStatusUpdateListener listener, String participantId)
  {
    super(client, listener);
    this.gamesClient = client;
    this.participantId = participantId;
  }

  public void notifyListener(RoomStatusUpdateListener listener)
  {
    // A null listener is skipped silently.
    if (listener != null)
      listener.onP2PDisconnected(this.participantId);
  }

  @Override
  public void d(Object listener)
  {
    notifyListener((RoomStatusUpdateListener)listener);
  }

  @Override
  protected void fp()
  {
  }
}
