// Stand-in for the services SDK's DataHolder: a status code and rows of named values (one ContentValues a row),
// read by column, row and window (one window here), until close().
package com.taltero.android.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {

    private final int statusCode;
    private final ContentValues[] rows;
    private boolean closed;

    public DataHolder(int statusCode, ContentValues... rows) {
        this.statusCode = statusCode;
        this.rows = rows;
    }

    /** An empty holder that carries only a status code. */
    public static DataHolder af(int statusCode) {
        return new DataHolder(statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return rows.length;
    }

    public String getString(String column, int row, int window) {
        return rows[row].getAsString(column);
    }

    public boolean getBoolean(String column, int row, int window) {
        return Boolean.TRUE.equals(rows[row].getAsBoolean(column));
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeTypedArray(rows, flags);
    }
}
