/*
 * Base for score-list tasks ae, af and ag: the c hook converts a Status to a LoadScoresResult by
 * delegating to a, which passes it to a new an.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

abstract class am extends Games.BaseGamesApiMethodImpl
{
  @Override
  public Result c(Status paramStatus) {
    return a(paramStatus);
  }
  
  // Result holding only the given status.
  public Leaderboards.LoadScoresResult a(Status paramStatus)
  {
    return new an(this, paramStatus);
  }
}
