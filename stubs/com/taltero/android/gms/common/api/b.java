// Stand-in for the services SDK's data-holder result base: the status comes from the holder, release() closes it.
package com.taltero.android.gms.common.api;

import com.taltero.android.gms.common.data.DataHolder;

public abstract class b implements Result {

    protected final DataHolder DD;
    private final Status status;

    protected b(DataHolder holder) {
        this.DD = holder;
        this.status = new Status(holder.getStatusCode());
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void release() {
        DD.close();
    }
}
