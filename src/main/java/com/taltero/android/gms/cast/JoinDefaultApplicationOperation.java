/*
 * Works like the session-specific join, but passes a null session id so that only the application
 * id is given. An IllegalStateException from the client becomes a failure with status code 2001.
 */
package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

class JoinDefaultApplicationOperation
  extends ApplicationConnectionOperation
{
  final String applicationId;
  final Cast.CastApi.Impl api;

  JoinDefaultApplicationOperation(Cast.CastApi.Impl api, String applicationId)
  {
    this.api = api;
    this.applicationId = applicationId;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
    throws RemoteException
  {
    joinDefaultApplication((CastClient)apiClient);
  }
  
  protected void joinDefaultApplication(CastClient castClient)
    throws RemoteException
  {
    try
    {
      castClient.joinApplication(this.applicationId, null, this);
      return;
    }
    catch (IllegalStateException e)
    {
      failWithStatusCode(2001);
    }
  }
}
