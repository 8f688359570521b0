/*
 * Base for operations whose result is a bare Status; a failure status is returned unchanged as the
 * result.
 */
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;

abstract class StatusResultOperation
  extends Cast.Operation
{
  public Status resolveStatus(Status status)
  {
    return status;
  }
  
  @Override
	public Result createFailedResult(Status status) {
		return resolveStatus(status);
	}
}
