/*
 * Result for an events load that hands its holder to the superclass and exposes an EventBuffer
 * built over that same holder once, at construction.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.event.EventBuffer;
import com.taltero.android.gms.games.event.Events;

final class ap extends com.taltero.android.gms.common.api.b implements Events.LoadEventsResult
{
  private final EventBuffer events;

  ap(DataHolder holder)
  {
    super(holder);
    this.events = new EventBuffer(holder);
  }

  @Override
  public EventBuffer getEvents()
  {
    // Returns the one buffer made in the constructor on every call, so callers share it.
    return this.events;
  }
}
