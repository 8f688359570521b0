// Stand-in for the games SDK's Game: the game that this app is, named by its application id.
package com.taltero.android.gms.games;

public final class Game {

    private final String applicationId;

    public Game(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
