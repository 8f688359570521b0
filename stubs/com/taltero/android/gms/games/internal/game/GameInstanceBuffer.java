// Stand-in for the games SDK's GameInstanceBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.internal.game;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class GameInstanceBuffer extends DataBuffer {

    public GameInstanceBuffer(DataHolder holder) {
        super(holder);
    }
}
