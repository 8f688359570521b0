package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.api.a$d;
import com.taltero.android.gms.internal.hn;

/**
 * Callback for cover-photo results that wraps status and bundle in ax.
 */
final class bo extends AbstractGamesCallbacks
{
  private final a$d callback;
  final GamesClientImpl gamesClient;

  bo(GamesClientImpl client, a$d callback)
  {
    this.gamesClient = client;
    this.callback = ((a$d)hn.b(callback, "Holder must not be null"));
  }

  @Override
  public void d(int statusCode, Bundle bundle)
  {
    // Sets this class's loader on the bundle so parcelables in it can be read here.
    bundle.setClassLoader(getClass().getClassLoader());
    this.callback.a(new ax(statusCode, bundle));
  }
}
