/*
 * Joins a running application on the CastClient by application id and session id, passing this
 * operation to receive the result. If the client throws IllegalStateException, the operation fails
 * with status code 2001 instead of the exception propagating.
 */
package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

class JoinApplicationOperation
  extends ApplicationConnectionOperation
{
  final String applicationId;
  final Cast.CastApi.Impl api;
  final String sessionId;

  JoinApplicationOperation(Cast.CastApi.Impl api, String applicationId, String sessionId)
  {
    this.api = api;
    this.applicationId = applicationId;
    this.sessionId = sessionId;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
    throws RemoteException
  {
    joinApplication((CastClient)apiClient);
  }
  
  protected void joinApplication(CastClient castClient)
    throws RemoteException
  {
    try
    {
      // This operation itself is the receiver that the client settles when the join completes.
      castClient.joinApplication(this.applicationId, this.sessionId, this);
      return;
    }
    catch (IllegalStateException e)
    {
      failWithStatusCode(2001);
    }
  }
}
