package com.taltero.android.gms.games.internal;

import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.request.Requests;

/**
 * Request-summaries result that keeps only the holder in the base class.
 */
final class bb extends com.taltero.android.gms.common.api.b
  implements Requests.LoadRequestSummariesResult
{
  bb(DataHolder holder)
  {
    super(holder);
  }
}
