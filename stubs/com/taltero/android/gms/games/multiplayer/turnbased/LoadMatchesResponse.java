// Stand-in for the games SDK's LoadMatchesResponse: owns the match holders of a bundle; close() closes them.
package com.taltero.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import com.taltero.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;

public final class LoadMatchesResponse {

    private final List<DataHolder> holders = new ArrayList<>();

    public LoadMatchesResponse(Bundle bundle) {
        for (String key : bundle.keySet()) {
            holders.add((DataHolder) bundle.get(key));
        }
    }

    public void close() {
        for (DataHolder holder : holders) {
            holder.close();
        }
    }
}
