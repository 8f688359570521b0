// Stand-in for the services SDK's DataBuffer: a view over a DataHolder's rows; close() closes the holder.
package com.taltero.android.gms.common.data;

public abstract class DataBuffer {

    protected final DataHolder holder;

    protected DataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    public void close() {
        holder.close();
    }
}
