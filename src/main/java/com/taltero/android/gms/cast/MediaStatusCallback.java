/*
 * Settles a media operation from the channel's answer. A completed request becomes a result
 * holding its status code and custom data, and an aborted one becomes a result without data and
 * with status code 4.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.RequestCallback;

import org.json.JSONObject;

class MediaStatusCallback
  implements RequestCallback
{
  final MediaChannelOperation operation;
  
  MediaStatusCallback(MediaChannelOperation operation)
  {
    this.operation = operation;
  }
  
  @Override
  public void onRequestCompleted(long requestId, int statusCode, JSONObject customData)
  {
    // requestId is not checked here, because each operation owns its own callback.
    this.operation.setResult(new MediaChannelResultImpl(new Status(statusCode), customData));
  }
  
  @Override
  public void onRequestAborted(long requestId)
  {
    this.operation.setResult(this.operation.createResult(new Status(4)));
  }
}
