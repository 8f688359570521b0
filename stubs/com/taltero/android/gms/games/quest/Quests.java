// Stand-in for the games SDK's Quests results.
package com.taltero.android.gms.games.quest;

import com.taltero.android.gms.common.api.Result;

public interface Quests {

    interface LoadQuestsResult extends Result {
        QuestBuffer getQuests();
    }
}
