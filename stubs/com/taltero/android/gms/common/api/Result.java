// Stand-in for the services SDK's Result (com.taltero.android.gms.common.api.Result): what an API call ends with.
package com.taltero.android.gms.common.api;

public interface Result {

    Status getStatus();
}
