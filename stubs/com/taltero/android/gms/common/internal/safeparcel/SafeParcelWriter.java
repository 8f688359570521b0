// Stand-in for the services SDK's SafeParcelWriter: writes objects and fields in the SafeParcel format.
package com.taltero.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Returns where the object's fields start, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel) {
        return begin(parcel, SafeParcel.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        finish(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    /** A null value is left out, or with writeNull written as an empty field. */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value != null || writeNull) {
            int start = begin(parcel, id);
            if (value != null) {
                parcel.writeString(value);
            }
            finish(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values,
            boolean writeNull) {
        if (values != null || writeNull) {
            int start = begin(parcel, id);
            if (values != null) {
                parcel.writeTypedList(values);
            }
            finish(parcel, start);
        }
    }

    /**
     * Every field gets a long header here: the id, then a length word that finish fills in. The
     * library's writer instead puts a short field's size and id together in one word.
     */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
