/*
 * Launches an application by id on the CastClient with the given LaunchOptions, and this operation
 * receives the outcome. An IllegalStateException thrown by the client makes the operation fail
 * with status code 2001. A RemoteException propagates to the caller of execute.
 */
package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

class LaunchApplicationOperation
  extends ApplicationConnectionOperation
{
  final String applicationId;
  final Cast.CastApi.Impl api;
  final LaunchOptions options;

  LaunchApplicationOperation(Cast.CastApi.Impl api, String applicationId, LaunchOptions options)
  {
    this.api = api;
    this.applicationId = applicationId;
    this.options = options;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
    throws RemoteException
  {
    launchApplication((CastClient)apiClient);
  }
  
  protected void launchApplication(CastClient castClient)
    throws RemoteException
  {
    try
    {
      castClient.launchApplicationWithOptions(this.applicationId, this.options, this);
      return;
    }
    catch (IllegalStateException e)
    {
      failWithStatusCode(2001);
    }
  }
}
