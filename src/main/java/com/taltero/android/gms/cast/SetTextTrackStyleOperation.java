/*
 * Sends a TextTrackStyle to the player's media channel, and the reply settles the operation
 * through statusCallback. The message sender is bound to this operation's client under the
 * player's lock and released in finally.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

class SetTextTrackStyleOperation
  extends MediaChannelOperation
{
  final GoogleApiClient client;
  final RemoteMediaPlayer player;
  final TextTrackStyle style;
  
  SetTextTrackStyleOperation(RemoteMediaPlayer player, GoogleApiClient client, TextTrackStyle style)
  {
    this.player = player;
    this.client = client;
    this.style = style;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    setTextTrackStyle((CastClient)apiClient);
  }
  
  protected void setTextTrackStyle(CastClient castClient)
  {
    synchronized (player.lock)
    {
      // The binding is done inside the lock, so the client cannot change between this binding and
      // the send.
      this.player.messageSender.setApiClient(this.client);
      try
      {
        this.player.channel.setTextTrackStyle(this.statusCallback, this.style);
        return;
      }
      catch (IOException e)
      {
        // An IOException settles the operation at once with status code 1.
        setResult(createResult(new Status(1)));
        return;
      }
      finally
      {
        this.player.messageSender.setApiClient(null);
      }
    }
  }
}
