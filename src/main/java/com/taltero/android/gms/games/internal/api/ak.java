/*
 * Base for player-score tasks such as ad: the c hook converts a Status to a LoadPlayerScoreResult
 * by delegating to a, which wraps it in an al.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

abstract class ak extends Games.BaseGamesApiMethodImpl
{
  @Override
  public Result c(Status status) {
    return a(status);
  }
  
  // Result holding only the given status and no score.
  public Leaderboards.LoadPlayerScoreResult a(Status status)
  {
    return new al(this, status);
  }
}
