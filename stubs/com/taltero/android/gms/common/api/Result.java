// Stand-in for the services SDK's Result (shared by the cast and games fragments): what an API call hands back.
package com.taltero.android.gms.common.api;

public interface Result {
    Status getStatus();
}
