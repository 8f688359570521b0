package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

/**
 * Launches an application by its id, or joins it where it already runs: passes false (no
 * relaunch) to launchApplication.
 */
class JoinSessionOperation
  extends ApplicationConnectionOperation
{
  final Cast.CastApi.Impl api;
  final String applicationId;

  JoinSessionOperation(Cast.CastApi.Impl api, String applicationId)
  {
    this.api = api;
    this.applicationId = applicationId;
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
      castClient.launchApplication(this.applicationId, false, this);
      return;
    }
    catch (IllegalStateException e)
    {
      // Only state errors are caught; a RemoteException passes to the caller.
      failWithStatusCode(2001);
    }
  }
}
