// Stand-in for the services SDK's SafeParcel format (com.taltero.android.gms.common.internal.safeparcel). An
// object is OBJECT_HEADER, the byte size of its fields, then its fields; a field is its id, its byte size, then
// its value. A reader can so skip fields it does not know and stop at the object's end.
package com.taltero.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcel {

    static final int OBJECT_HEADER = 0x53504f42;

    private SafeParcel() {
    }

    public static class ParseException extends RuntimeException {

        public ParseException(String message, Parcel parcel) {
            super(message + " (parcel position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
        }
    }
}
