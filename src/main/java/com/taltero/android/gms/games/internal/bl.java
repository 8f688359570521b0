package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.api.a$d;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.internal.hn;

/**
 * Callback that wraps the holder in an ao result and hands it to the stored receiver.
 */
final class bl extends AbstractGamesCallbacks
{
  private final a$d callback;
  final GamesClientImpl gamesClient;

  bl(GamesClientImpl client, a$d callback)
  {
    this.gamesClient = client;
    // Fails at construction time if no callback is given.
    this.callback = ((a$d)hn.b(callback, "Holder must not be null"));
  }

  @Override
  public void C(DataHolder holder)
  {
    this.callback.a(new ao(holder));
  }
}
