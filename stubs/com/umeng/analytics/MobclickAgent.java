// Stand-in for umeng's analytics client (com.umeng.analytics.MobclickAgent): the service can't be had here,
// so the page-time calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
