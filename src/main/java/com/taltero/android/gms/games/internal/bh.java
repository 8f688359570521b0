/*
 * Listener notification that tells an OnTurnBasedMatchUpdateReceivedListener that a match was
 * removed, carrying only its ID; bi creates it and passes it to the client's a method.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.taltero.android.gms.internal.hc;

final class bh extends hc.b
{
  final GamesClientImpl gamesClient;
  private final String matchId;

  bh(GamesClientImpl client, OnTurnBasedMatchUpdateReceivedListener listener, String matchId)
  {
    super(client, listener);
    this.gamesClient = client;
    this.matchId = matchId;
  }

  protected void notifyListener(OnTurnBasedMatchUpdateReceivedListener listener)
  {
    listener.onTurnBasedMatchRemoved(this.matchId);
  }

  @Override
  protected void d(Object listener)
  {
    // Casts the generic listener to the turn-based type before forwarding, so a listener of
    // another type would throw ClassCastException.
    notifyListener((OnTurnBasedMatchUpdateReceivedListener)listener);
  }

  @Override
  protected void fp()
  {
  }
}
