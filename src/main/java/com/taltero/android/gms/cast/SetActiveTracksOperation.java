/*
 * Asks the player's media channel to activate the given track ids, and the reply settles the
 * operation through statusCallback. The call runs under the player's lock, with the message sender
 * bound to this operation's client only during the call.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

class SetActiveTracksOperation
  extends MediaChannelOperation
{
  final GoogleApiClient client;
  final RemoteMediaPlayer player;
  final long[] trackIds;
  
  SetActiveTracksOperation(RemoteMediaPlayer player, GoogleApiClient client, long[] trackIds)
  {
    this.player = player;
    this.client = client;
    this.trackIds = trackIds;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    setActiveTracks((CastClient)apiClient);
  }
  
  protected void setActiveTracks(CastClient castClient)
  {
    synchronized (player.lock)
    {
      this.player.messageSender.setApiClient(this.client);
      try
      {
        // The track id array is passed on as given, with no copy or check here.
        this.player.channel.setActiveTracks(this.statusCallback, this.trackIds);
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
