// Stand-in for the games SDK's dismiss-requests call: see bh.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.games.internal.GamesClientImpl;

final class bi extends bh {

    bi(RequestsImpl requests, String[] requestIds) {
        super(requests, requestIds);
    }

    @Override
    int outcome() {
        return GamesClientImpl.DISMISS;
    }
}
