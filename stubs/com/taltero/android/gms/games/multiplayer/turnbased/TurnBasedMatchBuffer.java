// Stand-in for the games SDK's TurnBasedMatchBuffer: rows of a DataHolder, one match each.
package com.taltero.android.gms.games.multiplayer.turnbased;

import com.taltero.android.gms.common.data.DataBuffer;
import com.taltero.android.gms.common.data.DataHolder;

public final class TurnBasedMatchBuffer extends DataBuffer {

    public TurnBasedMatchBuffer(DataHolder holder) {
        super(holder);
    }

    public TurnBasedMatch get(int row) {
        return new TurnBasedMatch(holder.getString("external_match_id", row, 0));
    }
}
