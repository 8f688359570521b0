// Stand-in for the games SDK's room-status notification base: builds the room from the data holder, lets the
// subclass pick the listener method, then closes the holder.
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.multiplayer.realtime.Room;
import com.taltero.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.taltero.android.gms.internal.hc;

abstract class AbstractRoomStatusNotifier extends hc.b {

    private final DataHolder holder;

    AbstractRoomStatusNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder) {
        super(client, listener);
        this.holder = holder;
    }

    protected abstract void notifyListener(RoomStatusUpdateListener listener, Room room);

    @Override
    protected void d(Object listener) {
        notifyListener((RoomStatusUpdateListener) listener, new Room(holder));
    }

    @Override
    protected void fp() {
        holder.close();
    }
}
