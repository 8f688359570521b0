// Stand-in for the games SDK's QuestBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.quest;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class QuestBuffer extends DataBuffer {

    public QuestBuffer(DataHolder holder) {
        super(holder);
    }
}
