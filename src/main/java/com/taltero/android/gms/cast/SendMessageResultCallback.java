/*
 * Watches the status of a message sent by CastMessageSender. Only when the send fails does it tell
 * the player's media channel which request id failed and with which status code; a success needs
 * no action.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.ResultCallback;
import com.taltero.android.gms.common.api.Status;

final class SendMessageResultCallback
  implements ResultCallback
{
  private final long requestId;
  final CastMessageSender parent;
  
  SendMessageResultCallback(CastMessageSender parent, long requestId)
  {
    this.parent = parent;
    this.requestId = requestId;
  }
  
  public void handleStatus(Status status)
  {
    if (!status.isSuccess()) {
      this.parent.player.channel.onMessageSendFailed(this.requestId, status.getStatusCode());
    }
  }

	@Override
	public void onResult(Result result) {
		// The result is assumed to be a Status, and any other type throws ClassCastException.
		handleStatus((Status)result);
	}
}
