// Stand-in for the services SDK's state check (gy.A): a false state is refused with an IllegalStateException.
package com.taltero.android.gms.internal;

public final class gy {

    private gy() {
    }

    public static void A(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
