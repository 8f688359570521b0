// Stand-in for the games SDK's RealTimeMessageReceivedListener.
package com.taltero.android.gms.games.multiplayer.realtime;

public interface RealTimeMessageReceivedListener {
    void onRealTimeMessageReceived(RealTimeMessage message);
}
