/*
 * Adapter that completes a pending result: when C receives a data holder, it wraps the holder in
 * an ao and sets that on the result holder given at construction. The client is stored but not
 * used by C.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.internal.Preconditions;

final class bl extends AbstractGamesCallbacks
{
  private final ResultHolder callback;
  final GamesClientImpl gamesClient;

  bl(GamesClientImpl client, ResultHolder callback)
  {
    this.gamesClient = client;
    // The callback goes through Preconditions.checkNotNull with a message before it is stored for
    // C.
    this.callback = ((ResultHolder)Preconditions.checkNotNull(callback, "Holder must not be null"));
  }

  @Override
  public void C(DataHolder holder)
  {
    this.callback.setResult(new ao(holder));
  }
}
