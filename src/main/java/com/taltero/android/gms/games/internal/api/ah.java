/*
 * Score submission task extending LeaderboardsImpl.SubmitScoreImpl: it holds a leaderboard id, a
 * long score and a score tag, and on run casts the client to GamesClientImpl and passes all three
 * to its a method.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class ah extends LeaderboardsImpl.SubmitScoreImpl {
  final LeaderboardsImpl d;
  final String a;
  final long b;
  final String c;

  ah(LeaderboardsImpl leaderboardsImpl, String leaderboardId, long score, String scoreTag) {
    super();
    this.d = leaderboardsImpl;
    this.a = leaderboardId;
    // Kept as a long, so the full score range reaches the client without narrowing.
    this.b = score;
    this.c = scoreTag;
  }

  @Override
  protected void a(Api.Client paramClient) {
    a((GamesClientImpl)paramClient);
  }

  protected void a(GamesClientImpl paramGamesClientImpl) {
    paramGamesClientImpl.a(this, this.a, this.b, this.c);
  }
}
