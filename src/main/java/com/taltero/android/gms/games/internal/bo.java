/*
 * Adapter for owner cover photo URI results: d sets this class's class loader on the bundle, then
 * completes the stored result holder with an ax built from the status code and bundle.
 */
package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.internal.Preconditions;

final class bo extends AbstractGamesCallbacks
{
  private final ResultHolder callback;
  final GamesClientImpl gamesClient;

  bo(GamesClientImpl client, ResultHolder callback)
  {
    this.gamesClient = client;
    this.callback = ((ResultHolder)Preconditions.checkNotNull(callback, "Holder must not be null"));
  }

  @Override
  public void d(int statusCode, Bundle bundle)
  {
    // The class loader is set before the bundle is handed on, so later reads can unparcel classes
    // from this package; a null bundle would throw here.
    bundle.setClassLoader(getClass().getClassLoader());
    this.callback.setResult(new ax(statusCode, bundle));
  }
}
