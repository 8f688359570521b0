/*
 * Result for a games load whose constructor wraps the holder in one GameBuffer after passing it to
 * the superclass.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.GameBuffer;
import com.taltero.android.gms.games.GamesMetadata;

final class at extends com.taltero.android.gms.common.api.b
  implements GamesMetadata.LoadGamesResult
{
  private final GameBuffer games;

  at(DataHolder holder)
  {
    super(holder);
    this.games = new GameBuffer(holder);
  }

  @Override
  public GameBuffer getGames()
  {
    // The same buffer instance is returned on each call, not a new one.
    return this.games;
  }
}
