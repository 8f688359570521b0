/*
 * Result for a game instances load: the holder goes to the superclass, and a GameInstanceBuffer is
 * built over it at construction and kept in a private field.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.GamesMetadata;
import com.taltero.android.gms.games.internal.game.GameInstanceBuffer;

final class ar extends com.taltero.android.gms.common.api.b
  implements GamesMetadata.LoadGameInstancesResult
{
  private final GameInstanceBuffer gameInstances;

  ar(DataHolder holder)
  {
    super(holder);
    this.gameInstances = new GameInstanceBuffer(holder);
  }
}
