/*
 * Player-score result holding only a status; getScore always returns null, so callers must check
 * for null before reading a score.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.leaderboard.LeaderboardScore;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

class al implements Leaderboards.LoadPlayerScoreResult
{
  final ak b;
  final Status a;
  
  al(ak paramOwner, Status paramStatus)
  {
    this.b = paramOwner;
    this.a = paramStatus;
  }
  
  @Override
  public LeaderboardScore getScore()
  {
    return null;
  }
  
  @Override
  public Status getStatus() {
    return this.a;
  }
}
