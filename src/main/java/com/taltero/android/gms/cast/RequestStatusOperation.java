/*
 * Requests the current media status from the player's channel, and the reply settles the operation
 * through statusCallback. The player's lock is held while the message sender is bound to this
 * operation's client, and the binding is cleared in finally.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

class RequestStatusOperation
  extends MediaChannelOperation
{
  final GoogleApiClient client;
  final RemoteMediaPlayer player;
  
  RequestStatusOperation(RemoteMediaPlayer player, GoogleApiClient client)
  {
    this.player = player;
    this.client = client;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    requestStatus((CastClient)apiClient);
  }
  
  protected void requestStatus(CastClient castClient)
  {
    synchronized (player.lock)
    {
      // The binding happens inside the lock, so another operation cannot swap the client before
      // this send uses it.
      this.player.messageSender.setApiClient(this.client);
      try
      {
        this.player.channel.requestStatus(this.statusCallback);
        return;
      }
      catch (IOException e)
      {
        // An IOException, for example when no client is bound, settles the operation at once with
        // status code 1.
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
