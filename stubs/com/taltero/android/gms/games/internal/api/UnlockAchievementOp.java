// Stand-in for the games SDK's UnlockAchievementOp: see AchievementIdMethod.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class UnlockAchievementOp extends AchievementIdMethod {
    UnlockAchievementOp(AchievementsImpl achievements, String key, String id) {
        super(GamesClientImpl.UNLOCK, id, 0);
    }
}
