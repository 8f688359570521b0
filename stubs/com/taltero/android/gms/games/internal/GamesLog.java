// Stand-in for the games SDK's logger: warnings go to the Android log.
package com.taltero.android.gms.games.internal;

import android.util.Log;

public final class GamesLog {

    private GamesLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
