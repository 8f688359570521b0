// Stand-in for the games SDK's IncrementAchievementOp: see AchievementIdMethod.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class IncrementAchievementOp extends AchievementIdMethod {
    IncrementAchievementOp(AchievementsImpl achievements, String key, String id, int steps) {
        super(GamesClientImpl.INCREMENT, id, steps);
    }
}
