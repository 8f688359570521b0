// Stand-in for the games SDK's PlayerBuffer: rows of a DataHolder.
package com.taltero.android.gms.games;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class PlayerBuffer extends DataBuffer {

    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }
}
