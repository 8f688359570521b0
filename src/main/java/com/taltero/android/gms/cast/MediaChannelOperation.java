/*
 * Base for media-player operations. Each one owns a MediaStatusCallback that settles it from the
 * channel's reply, and a failure becomes an EmptyMediaChannelResult carrying the given status.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.RequestCallback;

abstract class MediaChannelOperation
  extends Cast.Operation
{
  RequestCallback statusCallback = new MediaStatusCallback(this);
  
  public RemoteMediaPlayer.MediaChannelResult createResult(Status status)
  {
    return new EmptyMediaChannelResult(this, status);
  }
  
  @Override
  public Result createFailedResult(Status status)
  {
    return createResult(status);
  }
}
