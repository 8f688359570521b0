// Stand-in for the games SDK's OnRequestReceivedListener.
package com.taltero.android.gms.games.request;

public interface OnRequestReceivedListener {
    void onRequestReceived(GameRequest request);
}
