/*
 * Listener notification that delivers one TurnBasedMatch to an
 * OnTurnBasedMatchUpdateReceivedListener; bi builds it from the frozen first match of a holder. d
 * casts the generic listener and forwards it to notifyListener.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.taltero.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.taltero.android.gms.internal.hc;

final class bj extends hc.b
{
  final GamesClientImpl gamesClient;
  private final TurnBasedMatch match;

  bj(GamesClientImpl client, OnTurnBasedMatchUpdateReceivedListener listener, TurnBasedMatch match)
  {
    super(client, listener);
    this.gamesClient = client;
    this.match = match;
  }

  protected void notifyListener(OnTurnBasedMatchUpdateReceivedListener listener)
  {
    listener.onTurnBasedMatchReceived(this.match);
  }

  @Override
  protected void d(Object listener)
  {
    // The cast means a listener of another type would throw ClassCastException.
    notifyListener((OnTurnBasedMatchUpdateReceivedListener)listener);
  }

  @Override
  protected void fp()
  {
  }
}
