// Stand-in for the services SDK's connection result of a failed session call
// (com.taltero.android.gms.cast.StatusApplicationConnectionResult): the failure status and no session.
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Status;

final class StatusApplicationConnectionResult implements Cast.ApplicationConnectionResult {

    private final Status status;

    StatusApplicationConnectionResult(ApplicationConnectionOperation operation, Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String getSessionId() {
        return null;
    }
}
