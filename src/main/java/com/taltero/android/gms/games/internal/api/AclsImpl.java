/*
 * Implements Acls only with a private helper that wraps a given Status in an AclLoadResult.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.internal.game.Acls;

public final class AclsImpl implements Acls {
  private static Acls.LoadAclResult createLoadAclResult(final Status status) {
    return new AclLoadResult(status);
  }
}
