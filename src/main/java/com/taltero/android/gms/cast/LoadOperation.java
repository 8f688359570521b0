/*
 * Asks the player's media channel to load a MediaInfo with an autoplay flag, a start position and
 * custom data; the reply settles the operation later through statusCallback. The call runs under
 * the player's lock, and the message sender is bound to this operation's client only while the
 * call runs.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

import java.io.IOException;

import org.json.JSONObject;

class LoadOperation
  extends MediaChannelOperation
{
  final boolean autoplay;
  final GoogleApiClient client;
  final JSONObject customData;
  final MediaInfo mediaInfo;
  final RemoteMediaPlayer player;
  final long startPosition;
  
  LoadOperation(RemoteMediaPlayer player, GoogleApiClient client, MediaInfo mediaInfo, boolean autoplay, long startPosition, JSONObject customData)
  {
    this.player = player;
    this.client = client;
    this.mediaInfo = mediaInfo;
    this.autoplay = autoplay;
    this.startPosition = startPosition;
    this.customData = customData;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
  {
    load((CastClient)apiClient);
  }
  
  protected void load(CastClient castClient)
  {
    synchronized (player.lock)
    {
      // Binding the client lets CastMessageSender send. The finally block clears it again, so a
      // send with no operation in progress fails with IOException.
      this.player.messageSender.setApiClient(this.client);
      try
      {
        this.player.channel.load(this.statusCallback, this.mediaInfo, this.autoplay, this.startPosition, this.customData);
        return;
      }
      catch (IOException e)
      {
        // A send error settles the operation at once with status code 1 and no custom data.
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
