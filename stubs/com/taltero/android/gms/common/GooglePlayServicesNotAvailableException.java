// Stand-in for the services SDK's checked exception (com.taltero.android.gms.common): thrown when the
// map service (the SDK's host app) is not installed on the device.
package com.taltero.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
