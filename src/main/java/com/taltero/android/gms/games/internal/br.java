/*
 * Room notifier that reports connected peers: b supplies the room and its list of participant IDs,
 * and notifyParticipants passes both to onPeersConnected.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.realtime.Room;
import com.taltero.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

final class br extends b
{
  /**
   * Holds the same client that is also passed up to b, which keeps its own gamesClient field.
   */
  final GamesClientImpl gamesClient;

  br(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder, String[] ids)
  {
    super(client, listener, holder, ids);
    this.gamesClient = client;
  }

  @Override
  protected void notifyParticipants(RoomStatusUpdateListener listener, Room room, ArrayList participantIds)
  {
    // The list passed on is b's own list, not a copy.
    listener.onPeersConnected(room, participantIds);
  }
}
