/*
 * Sends media-channel messages for a RemoteMediaPlayer through Cast.CastApi, numbering requests
 * from a counter. The media operations set the client before a send and clear it afterwards, all
 * under the player's lock.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.internal.MessageSender;

import java.io.IOException;

class CastMessageSender
  implements MessageSender
{
  private GoogleApiClient apiClient;
  private long messageId;
  final RemoteMediaPlayer player;
  
  public CastMessageSender(RemoteMediaPlayer player)
  {
    this.player = player;
    this.messageId = 0L;
  }
  
  @Override
  public long nextRequestId()
  {
    // The counter starts at 0 and is incremented before it is returned, so the first id is 1 and
    // the next is 2.
    this.messageId += 1L;
    return this.messageId;
  }
  
  public void setApiClient(GoogleApiClient apiClient)
  {
    this.apiClient = apiClient;
  }
  
  @Override
  public void sendMessage(String namespace, String message, long requestId, String destinationId)
    throws IOException
  {
    // With no client bound, the send fails with IOException.
    if (this.apiClient == null) {
      throw new IOException("No GoogleApiClient available");
    }
    // A failed send is reported later through SendMessageResultCallback, which is keyed by
    // requestId; destinationId is not used.
    Cast.CastApi.sendMessage(this.apiClient, namespace, message).setResultCallback(new SendMessageResultCallback(this,requestId));
  }
}
