/*
 * Sets the receiver's mute state, with optional custom data, through the player's media channel,
 * and statusCallback settles the operation when the reply arrives. Like the other media
 * operations, it binds the message sender to its client under the player's lock.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

import org.json.JSONObject;

class SetMutedOperation
  extends MediaChannelOperation
{
  final GoogleApiClient client;
  final JSONObject customData;
  final boolean muted;
  final RemoteMediaPlayer player;
  
  SetMutedOperation(RemoteMediaPlayer player, GoogleApiClient client, boolean muted, JSONObject customData)
  {
    this.player = player;
    this.client = client;
    this.muted = muted;
    this.customData = customData;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    setMuted((CastClient)apiClient);
  }
  
  protected void setMuted(CastClient castClient)
  {
    synchronized (player.lock)
    {
      this.player.messageSender.setApiClient(this.client);
      try
      {
        this.player.channel.setMuted(this.statusCallback, this.muted, this.customData);
        return;
      }
      catch (IllegalStateException e)
      {
        // An IllegalStateException from the channel is handled the same way as a send failure:
        // both settle the operation with status code 1.
        setResult(createResult(new Status(1)));
        return;
      }
      catch (IOException e)
      {
        setResult(createResult(new Status(1)));
        return;
      }
      finally
      {
        // The client is cleared on every path, including both catch branches.
        this.player.messageSender.setApiClient(null);
      }
    }
  }
}
