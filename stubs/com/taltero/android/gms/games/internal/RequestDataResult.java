// Stand-in for the games SDK's RequestDataResult: a result over the data holder that the service answered with.
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;

final class RequestDataResult extends com.taltero.android.gms.common.api.b {

    RequestDataResult(DataHolder holder) {
        super(holder);
    }
}
