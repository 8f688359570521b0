package com.taltero.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.internal.CastClient;
import com.taltero.android.gms.internal.ClientSettings;
import com.taltero.android.gms.internal.Preconditions;

final class CastClientFactory
  implements Api.ClientBuilder
{
  @Override
  public Api.Client build(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
  {
    // The cast throws ClassCastException if the options are of any other type.
    return buildClient(context, looper, settings, (Cast.CastOptions)options, callbacks, listener);
  }
  
  public CastClient buildClient(Context context, Looper looper, ClientSettings settings, Cast.CastOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
  {
    // Options are required, so null is rejected here before any of their fields is read.
    Preconditions.checkNotNull(options, "Setting the API options is required.");
    return new CastClient(context, looper, options.castDevice, options.castFlags, options.castListener, callbacks, listener);
  }
  
  @Override
  public int getPriority()
  {
    // The largest possible int is reported as this builder's priority.
    return Integer.MAX_VALUE;
  }
}
