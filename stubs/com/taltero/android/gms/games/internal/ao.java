// Stand-in for the games SDK's ao: a result over the data holder that the service answered with.
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;

final class ao extends com.taltero.android.gms.common.api.b {

    ao(DataHolder holder) {
        super(holder);
    }
}
