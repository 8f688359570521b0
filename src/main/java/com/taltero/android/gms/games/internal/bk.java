/*
 * Listener notification that carries one RealTimeMessage to a RealTimeMessageReceivedListener. d
 * casts its argument and forwards it to notifyListener, which calls onRealTimeMessageReceived only
 * when the listener is non-null.
 */
package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.taltero.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.taltero.android.gms.internal.hc;

final class bk extends hc.b
{
  final GamesClientImpl gamesClient;
  private final RealTimeMessage message;

  bk(GamesClientImpl client, RealTimeMessageReceivedListener listener, RealTimeMessage message)
  {
    super(client, listener);
    this.gamesClient = client;
    this.message = message;
  }

  public void notifyListener(RealTimeMessageReceivedListener listener)
  {
    // With a null listener the message is dropped and nothing is thrown.
    if (listener != null)
      listener.onRealTimeMessageReceived(this.message);
  }

  @Override
  public void d(Object listener)
  {
    notifyListener((RealTimeMessageReceivedListener)listener);
  }

  @Override
  protected void fp()
  {
  }
}
