/*
 * Adapter that completes a pending result with a plain Status: when cd receives a status code, it
 * builds a new Status from it and sets that on the result holder given at construction.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.internal.Preconditions;

final class bm extends AbstractGamesCallbacks
{
  private final ResultHolder callback;
  final GamesClientImpl gamesClient;

  bm(GamesClientImpl client, ResultHolder callback)
  {
    this.gamesClient = client;
    // The callback goes through Preconditions.checkNotNull with a message before it is stored for
    // cd.
    this.callback = ((ResultHolder)Preconditions.checkNotNull(callback, "Holder must not be null"));
  }

  @Override
  public void cd(int statusCode)
  {
    this.callback.setResult(new Status(statusCode));
  }
}
