// Stand-in for the games SDK's status-only ACL load result.
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.internal.game.Acls;

final class AclLoadResult implements Acls.LoadAclResult {

    private final Status status;

    AclLoadResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
