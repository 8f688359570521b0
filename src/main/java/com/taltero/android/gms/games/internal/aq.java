/*
 * Result for an extended games load: the holder goes to the superclass, and an ExtendedGameBuffer
 * is built over it at construction and kept in a private field.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.GamesMetadata;
import com.taltero.android.gms.games.internal.game.ExtendedGameBuffer;

final class aq extends com.taltero.android.gms.common.api.b
  implements GamesMetadata.LoadExtendedGamesResult
{
  private final ExtendedGameBuffer extendedGames;

  aq(DataHolder holder)
  {
    super(holder);
    this.extendedGames = new ExtendedGameBuffer(holder);
  }
}
