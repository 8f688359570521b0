// Stand-in for the games SDK's GameRequestBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.request;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class GameRequestBuffer extends DataBuffer {

    public GameRequestBuffer(DataHolder holder) {
        super(holder);
    }
}
