// Stand-in for the games SDK's EventBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.event;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class EventBuffer extends DataBuffer {

    public EventBuffer(DataHolder holder) {
        super(holder);
    }
}
