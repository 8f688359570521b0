/*
 * Stops the application session with the given id through CastClient, and this operation receives
 * the resulting Status. A session id that is null or empty, or an IllegalStateException from the
 * client, fails the operation with status code 2001.
 */
package com.taltero.android.gms.cast;

import android.os.RemoteException;
import android.text.TextUtils;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

class StopSessionOperation
  extends StatusResultOperation
{
  final Cast.CastApi.Impl api;
  final String sessionId;

  StopSessionOperation(Cast.CastApi.Impl api, String sessionId)
  {
    this.api = api;
    this.sessionId = sessionId;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
    throws RemoteException
  {
    stopSession((CastClient)apiClient);
  }
  
  protected void stopSession(CastClient castClient)
    throws RemoteException
  {
    // This check runs before the client is contacted, so no stop request is sent for an invalid
    // id.
    if (TextUtils.isEmpty(this.sessionId)) {
      failWithMessage(2001, "IllegalArgument: sessionId cannot be null or empty");
    } else {
      try
      {
        castClient.stopApplication(this.sessionId, this);
        return;
      }
      catch (IllegalStateException e)
      {
        failWithStatusCode(2001);
      }
    }
  }
}
