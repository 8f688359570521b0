/*
 * Leaderboard metadata task: on run it casts the client to GamesClientImpl and passes itself and
 * the constructor's boolean to the client's b method; results built from a Status come from ai.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class ab extends ai {
  final LeaderboardsImpl b;
  final boolean a;

  ab(LeaderboardsImpl paramLeaderboardsImpl, boolean paramBoolean) {
    super();
    this.b = paramLeaderboardsImpl;
    this.a = paramBoolean;
  }

  @Override
  protected void a(Api.Client paramClient) {
    a((GamesClientImpl)paramClient);
  }

  protected void a(GamesClientImpl paramGamesClientImpl) {
    paramGamesClientImpl.b(this, this.a);
  }
}
