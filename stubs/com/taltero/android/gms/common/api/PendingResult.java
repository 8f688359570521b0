// Stand-in for the services SDK's PendingResult (shared by the cast and games fragments): the callback gets the
// result once it is set, or at once when it already is.
package com.taltero.android.gms.common.api;

public interface PendingResult {
    void setResultCallback(ResultCallback callback);
}
