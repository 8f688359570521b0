/*
 * Media-channel result that carries only a status; its custom data is always null, and the owning
 * operation is stored but not read here.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Status;

import org.json.JSONObject;

class EmptyMediaChannelResult
  implements RemoteMediaPlayer.MediaChannelResult
{
  final MediaChannelOperation owner;
  final Status status;
  
  EmptyMediaChannelResult(MediaChannelOperation owner, Status status)
  {
    this.owner = owner;
    this.status = status;
  }
  
  public JSONObject getCustomData()
  {
    return null;
  }
  
  public Status getStatus()
  {
    return this.status;
  }
}
