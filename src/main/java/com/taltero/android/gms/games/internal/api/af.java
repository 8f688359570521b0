/*
 * Task with the same fields and constructor as ae, whose Status-built result is a LoadScoresResult
 * from am; on run it casts the client to GamesClientImpl and forwards everything.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class af extends am {
  final int b;
  final boolean e;
  final String a;
  final LeaderboardsImpl f;
  final int d;
  final int c;

  af(LeaderboardsImpl paramLeaderboardsImpl, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean) {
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
    // Differs from ae only in calling the client's b method instead of a, with the same argument
    // order.
    paramGamesClientImpl.b(this, this.a, this.b, this.c, this.d, this.e);
  }
}
