// Stand-in for the games SDK's Invitations results.
package com.taltero.android.gms.games.multiplayer;

import com.taltero.android.gms.common.api.Result;

public interface Invitations {

    interface LoadInvitationsResult extends Result {
        InvitationBuffer getInvitations();

        void release();
    }
}
