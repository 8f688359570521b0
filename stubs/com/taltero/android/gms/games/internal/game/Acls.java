// Stand-in for the games SDK's Acls API and its load result.
package com.taltero.android.gms.games.internal.game;

import com.taltero.android.gms.common.api.Result;

public interface Acls {

    interface LoadAclResult extends Result {
    }
}
