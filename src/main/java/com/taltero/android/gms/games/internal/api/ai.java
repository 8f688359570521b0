/*
 * Base for leaderboard metadata tasks such as ab and ac: the inherited c hook turns a Status into
 * a result by delegating to a, which wraps it in an aj.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.leaderboard.Leaderboards;

abstract class ai extends Games.BaseGamesApiMethodImpl {
  @Override
  public Result c(Status paramStatus) {
    return a(paramStatus);
  }

  // Result holding only the given status and no leaderboards.
  public Leaderboards.LeaderboardMetadataResult a(Status paramStatus) {
    return new aj(this, paramStatus);
  }
}
