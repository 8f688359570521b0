/*
 * Task that hands an existing LeaderboardScoreBuffer and two ints to GamesClientImpl's a method
 * after casting the client; its Status-built result is a LoadScoresResult from am.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;
import com.taltero.android.gms.games.leaderboard.LeaderboardScoreBuffer;

class ag extends am {
  final LeaderboardScoreBuffer a;
  final int c;
  final LeaderboardsImpl d;
  final int b;

  ag(LeaderboardsImpl paramLeaderboardsImpl, LeaderboardScoreBuffer paramLeaderboardScoreBuffer, int paramInt1, int paramInt2) {
    super();
    this.d = paramLeaderboardsImpl;
    this.a = paramLeaderboardScoreBuffer;
    this.b = paramInt1;
    // The first int lands in b and the second in c, and they are sent in that order.
    this.c = paramInt2;
  }

  @Override
  protected void a(Api.Client paramClient) {
    a((GamesClientImpl)paramClient);
  }

  protected void a(GamesClientImpl paramGamesClientImpl) {
    paramGamesClientImpl.a(this, this.a, this.b, this.c);
  }
}
