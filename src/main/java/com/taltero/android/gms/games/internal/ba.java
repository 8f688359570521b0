/*
 * Result for a quests load that keeps its own reference to the holder and builds a QuestBuffer
 * over it each time getQuests is called.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.quest.QuestBuffer;
import com.taltero.android.gms.games.quest.Quests;

final class ba extends com.taltero.android.gms.common.api.b
  implements Quests.LoadQuestsResult
{
  private final DataHolder holder;

  ba(DataHolder holder)
  {
    super(holder);
    this.holder = holder;
  }

  @Override
  public QuestBuffer getQuests()
  {
    // Two calls give two separate buffers over the one stored holder.
    return new QuestBuffer(this.holder);
  }
}
