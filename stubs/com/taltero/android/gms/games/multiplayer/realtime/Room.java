// Stand-in for the games SDK's Room: the real-time room named by the first row of a DataHolder (none: no id).
package com.taltero.android.gms.games.multiplayer.realtime;

import com.taltero.android.gms.common.data.DataHolder;

public final class Room {

    private final String roomId;

    public Room(DataHolder holder) {
        this.roomId = holder.getCount() > 0 ? holder.getString("external_room_id", 0, 0) : null;
    }

    public String getRoomId() {
        return roomId;
    }
}
