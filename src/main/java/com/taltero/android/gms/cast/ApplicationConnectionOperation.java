/*
 * Base for operations whose failures must still produce a Cast.ApplicationConnectionResult: any
 * failure status is wrapped in a StatusApplicationConnectionResult that also holds this operation.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;

abstract class ApplicationConnectionOperation
  extends Cast.Operation
{
  public Cast.ApplicationConnectionResult createConnectionResult(Status status)
  {
    return new StatusApplicationConnectionResult(this, status);
  }
  
  @Override
	public Result createFailedResult(Status status) {
		return createConnectionResult(status);
	}
}
