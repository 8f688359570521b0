// Stand-in for the services SDK's PendingResult (com.taltero.android.gms.common.api.PendingResult): the result of
// an API call that may still be on its way; the callback gets it as soon as it is set.
package com.taltero.android.gms.common.api;

public interface PendingResult {

    void setResultCallback(ResultCallback callback);
}
