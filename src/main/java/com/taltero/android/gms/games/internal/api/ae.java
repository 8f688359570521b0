/*
 * Task whose Status-built result is a LoadScoresResult from am. It stores a string, three ints and
 * a boolean, then on run casts the client to GamesClientImpl and passes them to the client's a
 * method.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class ae extends am {
  final int b;
  final boolean e;
  final String a;
  final LeaderboardsImpl f;
  final int d;
  final int c;

  ae(LeaderboardsImpl paramLeaderboardsImpl, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean) {
    super();
    this.f = paramLeaderboardsImpl;
    this.a = paramString;
    this.b = paramInt1;
    this.c = paramInt2;
    this.d = paramInt3;
    this.e = paramBoolean;
  }

  @Override
  protected void a(Api.Client paramClient) {
    a((GamesClientImpl)paramClient);
  }

  protected void a(GamesClientImpl paramGamesClientImpl) {
    // Arguments go out in constructor order (string, b, c, d, boolean), not field declaration
    // order; keep the two in step when editing.
    paramGamesClientImpl.a(this, this.a, this.b, this.c, this.d, this.e);
  }
}
