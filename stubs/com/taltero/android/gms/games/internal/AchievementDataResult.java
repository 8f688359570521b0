// Stand-in for the games SDK's AchievementDataResult: a result over the data holder that the service answered with.
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;

final class AchievementDataResult extends com.taltero.android.gms.common.api.b {

    AchievementDataResult(DataHolder holder) {
        super(holder);
    }
}
