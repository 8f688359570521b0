/*
 * Result for a requests load that holds a Status and a Bundle whose values are data holders.
 * getRequests turns a request type into a key with RequestType.cm and wraps the holder found there
 * in a new GameRequestBuffer; release walks every key and closes each holder it finds.
 */
package com.taltero.android.gms.games.internal;

import android.os.Bundle;

import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.internal.constants.RequestType;
import com.taltero.android.gms.games.request.GameRequestBuffer;
import com.taltero.android.gms.games.request.Requests;

import java.util.Iterator;

final class bc
  implements Requests.LoadRequestsResult
{
  private final Bundle bundle;
  private final Status status;

  bc(Status status, Bundle bundle)
  {
    this.status = status;
    this.bundle = bundle;
  }

  @Override
  public GameRequestBuffer getRequests(int requestType)
  {
    // Each request type is stored under its own key in the bundle.
    String key = RequestType.cm(requestType);
    // A type with no entry in the bundle gives null, not an empty buffer.
    if (!this.bundle.containsKey(key))
      return null;
    DataHolder holder = (DataHolder)this.bundle.get(key);
    // A fresh buffer is built on every call, even for the same type.
    return new GameRequestBuffer(holder);
  }

  @Override
  public Status getStatus()
  {
    return this.status;
  }

  @Override
  public void release()
  {
    Iterator keys = this.bundle.keySet().iterator();
    while (keys.hasNext())
    {
      // Null values are skipped; every non-null holder under any key is closed, including types
      // never fetched through getRequests.
      DataHolder holder = (DataHolder)this.bundle.getParcelable((String)keys.next());
      if (holder != null)
        holder.close();
    }
  }
}
