package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.api.a$d;
import com.taltero.android.gms.internal.hn;

/**
 * Callback that reports only a status code to the stored receiver.
 */
final class bm extends AbstractGamesCallbacks
{
  private final a$d callback;
  final GamesClientImpl gamesClient;

  bm(GamesClientImpl client, a$d callback)
  {
    this.gamesClient = client;
    // A null callback is rejected here, not on first use.
    this.callback = ((a$d)hn.b(callback, "Holder must not be null"));
  }

  @Override
  public void cd(int statusCode)
  {
    // A new Status is made from the raw code for each call.
    this.callback.a(new Status(statusCode));
  }
}
