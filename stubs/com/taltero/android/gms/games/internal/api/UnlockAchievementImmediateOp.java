// Stand-in for the games SDK's UnlockAchievementImmediateOp: see AchievementIdMethod.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class UnlockAchievementImmediateOp extends AchievementIdMethod {
    UnlockAchievementImmediateOp(AchievementsImpl achievements, String key, String id) {
        super(GamesClientImpl.UNLOCK, id, 0);
    }
}
