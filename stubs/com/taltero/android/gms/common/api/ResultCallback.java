// Stand-in for the services SDK's ResultCallback (com.taltero.android.gms.common.api.ResultCallback): told the
// result of a PendingResult once it is there.
package com.taltero.android.gms.common.api;

public interface ResultCallback {

    void onResult(Result result);
}
