/*
 * Tells a room-status listener that the client was disconnected from a room. It passes the client,
 * the listener and the room data to AbstractRoomStatusNotifier, which builds the Room given to
 * notifyListener.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.realtime.Room;
import com.taltero.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

final class RoomDisconnectedNotifier extends AbstractRoomStatusNotifier {

    final GamesClientImpl gamesClient;

    RoomDisconnectedNotifier(GamesClientImpl gamesClient, RoomStatusUpdateListener listener, DataHolder dataHolder) {
        super(gamesClient, listener, dataHolder);
        this.gamesClient = gamesClient;
    }

    @Override
    public void notifyListener(RoomStatusUpdateListener listener, Room room) {
        // This is the only event this notifier reports; the listener's other room callbacks are
        // not called.
        listener.onDisconnectedFromRoom(room);
    }
}
