/*
 * Immutable media-channel result that pairs the status built from a reply's status code with the
 * custom data that came with that reply; MediaStatusCallback creates it.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Status;

import org.json.JSONObject;

final class MediaChannelResultImpl
  implements RemoteMediaPlayer.MediaChannelResult
{
  private final JSONObject customData;
  private final Status status;
  
  MediaChannelResultImpl(Status status, JSONObject customData)
  {
    this.status = status;
    this.customData = customData;
  }
  
  public JSONObject getCustomData()
  {
    return this.customData;
  }
  
  public Status getStatus()
  {
    return this.status;
  }
}
