/*
 * Result for loading owner cover photo URIs: the integer status code becomes a new Status here,
 * and the bundle is kept as passed in; bo creates it after setting the bundle's class loader.
 */
package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.games.Players;

final class ax
  implements Players.LoadOwnerCoverPhotoUrisResult
{
  private final Bundle bundle;
  private final Status status;

  ax(int statusCode, Bundle bundle)
  {
    this.status = new Status(statusCode);
    this.bundle = bundle;
  }

  @Override
  public Status getStatus()
  {
    return this.status;
  }
}
