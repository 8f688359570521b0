/*
 * Result for an XP stream load that passes the holder to the superclass and wraps that same holder
 * in one ExperienceEventBuffer kept in a private field.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.Players;
import com.taltero.android.gms.games.internal.experience.ExperienceEventBuffer;

final class bg extends com.taltero.android.gms.common.api.b
  implements Players.LoadXpStreamResult
{
  private final ExperienceEventBuffer events;

  bg(DataHolder holder)
  {
    super(holder);
    this.events = new ExperienceEventBuffer(holder);
  }
}
