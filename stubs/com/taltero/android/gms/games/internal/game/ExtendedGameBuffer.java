// Stand-in for the games SDK's ExtendedGameBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.internal.game;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class ExtendedGameBuffer extends DataBuffer {

    public ExtendedGameBuffer(DataHolder holder) {
        super(holder);
    }
}
