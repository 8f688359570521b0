/*
 * Task that, when run with an Api.Client, casts it to GamesClientImpl and passes itself plus the
 * boolean captured at construction to that client's c method.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.games.internal.GamesClientImpl;

class AchievementsFlagTask extends j {
  final AchievementsImpl b;
  /**
   * Set once in the constructor and forwarded unchanged each time the task runs.
   */
  final boolean a;

  AchievementsFlagTask(AchievementsImpl paramAchievementsImpl, boolean paramBoolean) {
    super();
    this.b = paramAchievementsImpl;
    this.a = paramBoolean;
  }

  @Override
  public void a(Api.Client paramClient) {
    // The given client is cast to GamesClientImpl; any other Api.Client type throws ClassCastException.
    a((GamesClientImpl)paramClient);
  }

  public void a(GamesClientImpl paramGamesClientImpl) {
    paramGamesClientImpl.c(this, this.a);
  }
}
