// Stand-in for umeng's analytics SDK entry (com.umeng.analytics.API), which can't be had here: the camera screen
// starts it on creation, and here that does nothing.
package com.umeng.analytics;

import android.content.Context;

public class API {

    public static void umeng(Context context) {
    }
}
