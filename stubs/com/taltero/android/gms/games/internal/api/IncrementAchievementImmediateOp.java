// Stand-in for the games SDK's IncrementAchievementImmediateOp: see AchievementIdMethod.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class IncrementAchievementImmediateOp extends AchievementIdMethod {
    IncrementAchievementImmediateOp(AchievementsImpl achievements, String key, String id, int steps) {
        super(GamesClientImpl.INCREMENT, id, steps);
    }
}
