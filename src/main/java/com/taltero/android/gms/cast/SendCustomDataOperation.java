/*
 * Sends a custom JSON payload over the player's media channel, and the reply settles the operation
 * through statusCallback. The send happens under the player's lock, with the message sender bound
 * to this operation's client only for its duration.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

import org.json.JSONObject;

class SendCustomDataOperation
  extends MediaChannelOperation
{
  final GoogleApiClient client;
  final JSONObject customData;
  final RemoteMediaPlayer player;
  
  SendCustomDataOperation(RemoteMediaPlayer player, GoogleApiClient client, JSONObject customData)
  {
    this.player = player;
    this.client = client;
    this.customData = customData;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    sendCustomData((CastClient)apiClient);
  }
  
  protected void sendCustomData(CastClient castClient)
  {
    synchronized (player.lock)
    {
      // The binding is done inside the lock, so concurrent operations cannot replace the client
      // before this send uses it.
      this.player.messageSender.setApiClient(this.client);
      try
      {
        this.player.channel.sendCustomData(this.statusCallback, this.customData);
        return;
      }
      catch (IOException e)
      {
        // An IOException settles the result immediately with status code 1 and no custom data.
        setResult(createResult(new Status(1)));
        return;
      }
      finally
      {
        // The client is cleared on every path, including the error path.
        this.player.messageSender.setApiClient(null);
      }
    }
  }
}
