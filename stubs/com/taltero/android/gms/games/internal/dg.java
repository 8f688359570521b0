// Stand-in for the games SDK's turn-based match result base: a result over the match's data holder.
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;

abstract class dg extends com.taltero.android.gms.common.api.b {

    dg(DataHolder holder) {
        super(holder);
    }
}
