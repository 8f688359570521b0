// Stand-in for the games SDK's RoomStatusUpdateListener.
package com.taltero.android.gms.games.multiplayer.realtime;

import java.util.List;

/**
 * Declares four callbacks; the SDK's listener has more, such as onPeerJoined.
 */
public interface RoomStatusUpdateListener {

    void onDisconnectedFromRoom(Room room);

    void onP2PConnected(String participantId);

    void onP2PDisconnected(String participantId);

    void onPeersConnected(Room room, List participantIds);
}
