// Stand-in for the services SDK's ResultCallback (shared by the cast and games fragments).
package com.taltero.android.gms.common.api;

public interface ResultCallback {
    void onResult(Result result);
}
