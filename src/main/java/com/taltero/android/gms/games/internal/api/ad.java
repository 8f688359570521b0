package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

/**
 * Player-score call; its failure result comes from ak.
 */
class ad extends ak {
  final LeaderboardsImpl d;
  final String a;
  final int c;
  final int b;

  ad(LeaderboardsImpl paramLeaderboardsImpl, String paramString, int paramInt1, int paramInt2) {
    super();
    this.d = paramLeaderboardsImpl;
    this.a = paramString;
    this.b = paramInt1;
    // The second int is stored in c and the first in b, so the field letters do not follow
    // the declaration order.
    this.c = paramInt2;
  }

  @Override
  protected void a(Api.Client paramClient) {
    a((GamesClientImpl)paramClient);
  }

  protected void a(GamesClientImpl paramGamesClientImpl) {
    // The second argument is always null for this call.
    paramGamesClientImpl.a(this, null, this.a, this.b, this.c);
  }
}
