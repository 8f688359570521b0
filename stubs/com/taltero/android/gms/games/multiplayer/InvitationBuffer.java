// Stand-in for the games SDK's InvitationBuffer: rows of a DataHolder.
package com.taltero.android.gms.games.multiplayer;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class InvitationBuffer extends DataBuffer {

    public InvitationBuffer(DataHolder holder) {
        super(holder);
    }
}
