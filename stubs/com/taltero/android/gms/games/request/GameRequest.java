// Stand-in for the games SDK's GameRequest: a request of some type that reached this player.
package com.taltero.android.gms.games.request;

public final class GameRequest {

    private final String requestId;
    private final int type;

    public GameRequest(String requestId, int type) {
        this.requestId = requestId;
        this.type = type;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }
}
