// Stand-in for the games SDK's SetAchievementStepsOp: see AchievementIdMethod.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class SetAchievementStepsOp extends AchievementIdMethod {
    SetAchievementStepsOp(AchievementsImpl achievements, String key, String id, int steps) {
        super(GamesClientImpl.SET_STEPS, id, steps);
    }
}
