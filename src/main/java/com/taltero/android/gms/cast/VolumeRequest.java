/*
 * Sets the stream volume, with optional custom data, through the player's media channel, and the
 * reply settles the operation through statusCallback. The call runs under the player's lock, with
 * the message sender bound to this operation's client and cleared in finally.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

import org.json.JSONObject;

class VolumeRequest
  extends MediaChannelOperation
{
  final GoogleApiClient client;
  final JSONObject customData;
  final RemoteMediaPlayer player;
  final double volume;
  
  VolumeRequest(RemoteMediaPlayer player, GoogleApiClient client, double volume, JSONObject customData)
  {
    this.player = player;
    this.client = client;
    this.volume = volume;
    this.customData = customData;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    sendVolume((CastClient)apiClient);
  }
  
  protected void sendVolume(CastClient castClient)
  {
    synchronized (player.lock)
    {
      // The binding is done inside the lock, so no other operation can rebind the sender before
      // this send uses it.
      this.player.messageSender.setApiClient(this.client);
      try
      {
        this.player.channel.setVolume(this.statusCallback, this.volume, this.customData);
        return;
      }
      catch (IllegalStateException e)
      {
        // IllegalStateException, IllegalArgumentException and IOException are handled alike: each
        // one settles the operation at once with status code 1 and no custom data.
        setResult(createResult(new Status(1)));
        return;
      }
      catch (IllegalArgumentException e)
      {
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
        // The client is cleared on every exit path, whether the call succeeds or fails.
        this.player.messageSender.setApiClient(null);
      }
    }
  }
}
