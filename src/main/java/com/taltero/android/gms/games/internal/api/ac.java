package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

/**
 * Leaderboard metadata call for one string key plus a boolean.
 */
class ac extends ai {
  final boolean b;
  final LeaderboardsImpl c;
  final String a;

  ac(LeaderboardsImpl paramLeaderboardsImpl, String paramString, boolean paramBoolean) {
    super();
    this.c = paramLeaderboardsImpl;
    this.a = paramString;
    this.b = paramBoolean;
  }

  @Override
  protected void a(Api.Client paramClient) {
    a((GamesClientImpl)paramClient);
  }

  protected void a(GamesClientImpl paramGamesClientImpl) {
    // Arguments are passed in the order string then boolean, not in field declaration order.
    paramGamesClientImpl.a(this, this.a, this.b);
  }
}
