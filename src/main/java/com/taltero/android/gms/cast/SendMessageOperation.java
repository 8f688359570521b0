/*
 * Sends a raw string message on a namespace through CastClient and reports a plain Status as the
 * result.
 */
package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.internal.CastClient;

class SendMessageOperation
  extends StatusResultOperation
{
  final Cast.CastApi.Impl api;
  final String message;
  final String namespace;
  
  SendMessageOperation(Cast.CastApi.Impl api, String namespace, String message)
  {
    this.api = api;
    this.namespace = namespace;
    this.message = message;
  }
  
  @Override
  protected void execute(Api.Client apiClient)
    throws RemoteException
  {
    sendMessage((CastClient)apiClient);
  }
  
  protected void sendMessage(CastClient castClient)
    throws RemoteException
  {
    try
    {
      castClient.sendMessage(this.namespace, this.message, this);
      return;
    }
    catch (IllegalArgumentException e) {}catch (IllegalStateException e) {}
    failWithStatusCode(2001);
  }
}
