// Stand-in for the games SDK's RevealAchievementImmediateOp: see AchievementIdMethod.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class RevealAchievementImmediateOp extends AchievementIdMethod {
    RevealAchievementImmediateOp(AchievementsImpl achievements, String key, String id) {
        super(GamesClientImpl.REVEAL, id, 0);
    }
}
