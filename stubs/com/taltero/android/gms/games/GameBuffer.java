// Stand-in for the games SDK's GameBuffer: rows of a DataHolder.
package com.taltero.android.gms.games;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class GameBuffer extends DataBuffer {

    public GameBuffer(DataHolder holder) {
        super(holder);
    }
}
