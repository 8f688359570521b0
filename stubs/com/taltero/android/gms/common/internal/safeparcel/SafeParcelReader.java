// Stand-in for the services SDK's SafeParcelReader: reads objects and fields in the SafeParcel format.
package com.taltero.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {

    private SafeParcelReader() {
    }

    /** Reads an object's header and returns the position just past its fields. */
    public static int readHeader(Parcel parcel) {
        if (parcel.readInt() != SafeParcel.OBJECT_HEADER) {
            throw new SafeParcel.ParseException("Expected object header", parcel);
        }
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads a field's id; its size follows and is read with the value. */
    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xffff;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.readString();
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : parcel.createTypedArrayList(creator);
    }

    private static void readSize(Parcel parcel, int expected) {
        int size = parcel.readInt();
        if (size != expected) {
            throw new SafeParcel.ParseException("Field size " + size + ", expected " + expected, parcel);
        }
    }
}
