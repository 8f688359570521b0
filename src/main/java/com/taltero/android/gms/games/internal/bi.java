/*
 * Adapter that turns turn-based match callbacks into notifier objects and passes each to the
 * client's a method. A removed match becomes a bh holding its ID, and a holder given to t becomes
 * a bj holding the frozen first match. Both share the client and listener given at construction.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.taltero.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.taltero.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;

final class bi extends AbstractGamesCallbacks
{
  final GamesClientImpl gamesClient;
  private final OnTurnBasedMatchUpdateReceivedListener listener;

  bi(GamesClientImpl client, OnTurnBasedMatchUpdateReceivedListener listener)
  {
    this.gamesClient = client;
    this.listener = listener;
  }

  @Override
  public void onTurnBasedMatchRemoved(String matchId)
  {
    this.gamesClient.a(new bh(this.gamesClient, this.listener, matchId));
  }

  @Override
  public void t(DataHolder holder)
  {
    TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(holder);
    TurnBasedMatch match = null;
    try
    {
      // Only the first row is used; an empty holder leaves match null.
      if (buffer.getCount() > 0)
        match = buffer.get(0).freeze();
    }
    finally
    {
      // The buffer is closed in finally, before any dispatch, so only the value returned by freeze
      // is passed on.
      buffer.close();
    }
    // With no rows this method dispatches nothing, so no bj is created for an empty holder.
    if (match != null)
      this.gamesClient.a(new bj(this.gamesClient, this.listener, match));
  }
}
