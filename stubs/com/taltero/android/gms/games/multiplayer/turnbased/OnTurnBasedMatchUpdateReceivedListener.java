// Stand-in for the games SDK's OnTurnBasedMatchUpdateReceivedListener.
package com.taltero.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdateReceivedListener {

    void onTurnBasedMatchReceived(TurnBasedMatch match);

    void onTurnBasedMatchRemoved(String matchId);
}
