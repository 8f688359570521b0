/*
 * Base for room status notifications that carry participant IDs. The constructor copies the ids
 * array into a list in the same order, and notifyListener passes the room and that list to the
 * abstract notifyParticipants, which subclasses such as br implement.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.realtime.Room;
import com.taltero.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

abstract class b extends AbstractRoomStatusNotifier
{
  final GamesClientImpl gamesClient;
  private final ArrayList participantIds = new ArrayList();

  b(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder, String[] ids)
  {
    super(client, listener, holder);
    this.gamesClient = client;
    // ids must not be null, since its length is read directly; an empty array gives an empty list.
    for (int i = 0; i < ids.length; i++)
      this.participantIds.add(ids[i]);
  }

  @Override
  protected void notifyListener(RoomStatusUpdateListener listener, Room room)
  {
    notifyParticipants(listener, room, this.participantIds);
  }

  /**
   * Receives this object's own participant list, not a copy.
   */
  protected abstract void notifyParticipants(RoomStatusUpdateListener listener, Room room, ArrayList participantIds);
}
