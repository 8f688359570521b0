/*
 * Turn-based match load result that passes its holder to the dg constructor and adds no members of
 * its own.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

final class av extends dg
  implements TurnBasedMultiplayer.LoadMatchResult
{
  av(DataHolder holder)
  {
    super(holder);
  }
}
