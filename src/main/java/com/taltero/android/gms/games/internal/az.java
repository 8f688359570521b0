/*
 * Result for a players load that passes the holder to the superclass and wraps that same holder in
 * one PlayerBuffer, which getPlayers returns on every call.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.PlayerBuffer;
import com.taltero.android.gms.games.Players;

final class az extends com.taltero.android.gms.common.api.b
  implements Players.LoadPlayersResult
{
  private final PlayerBuffer players;

  az(DataHolder holder)
  {
    super(holder);
    this.players = new PlayerBuffer(holder);
  }

  @Override
  public PlayerBuffer getPlayers()
  {
    return this.players;
  }
}
