// Stand-in for the games SDK's TurnBasedMatch: the match id copied out of its row, so it outlives the buffer.
package com.taltero.android.gms.games.multiplayer.turnbased;

public final class TurnBasedMatch {

    private final String matchId;

    TurnBasedMatch(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    public TurnBasedMatch freeze() {
        return this;
    }
}
