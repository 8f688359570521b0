// Stand-in for the services SDK's argument checks (com.taltero.android.gms.internal.Preconditions),
// shared by the cast, games and maps fragments: a null reference is refused with a NullPointerException.
package com.taltero.android.gms.internal;

public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
