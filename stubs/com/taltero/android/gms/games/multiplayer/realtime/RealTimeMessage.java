// Stand-in for the games SDK's RealTimeMessage: the notifications only hand it on.
package com.taltero.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
}
