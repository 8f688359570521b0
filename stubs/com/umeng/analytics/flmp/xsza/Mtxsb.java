// Stand-in for an obfuscated part of umeng's analytics SDK (com.umeng.analytics.flmp.xsza.Mtxsb), which can't be
// had here: the camera screen calls it on creation, and here that does nothing.
package com.umeng.analytics.flmp.xsza;

import android.content.Context;

public class Mtxsb {

    public static void i(Context context) {
    }
}
