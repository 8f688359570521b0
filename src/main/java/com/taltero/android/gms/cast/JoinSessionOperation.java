package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

/**
 * Joins a running application by session id, passing false to launchApplication.
 */
class JoinSessionOperation
  extends ApplicationConnectionOperation
{
  final Cast.CastApi.Impl api;
  final String sessionId;

  JoinSessionOperation(Cast.CastApi.Impl api, String sessionId)
  {
    this.api = api;
    this.sessionId = sessionId;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
    throws RemoteException
  {
    joinSession((CastClient)apiClient);
  }
  
  protected void joinSession(CastClient castClient)
    throws RemoteException
  {
    try
    {
      // The second argument, false, is passed through to launchApplication; with it,
      // launchApplication here is asked to join rather than relaunch.
      castClient.launchApplication(this.sessionId, false, this);
      return;
    }
    catch (IllegalStateException e)
    {
      // Only state errors are caught; a RemoteException passes to the caller.
      failWithStatusCode(2001);
    }
  }
}
