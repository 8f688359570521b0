// Stand-in for the services SDK's client base: keeps the connection state and hands each listener notification
// (hc.b) to the main thread, where it is delivered and then released.
package com.taltero.android.gms.internal;

import android.content.Context;
import android.os.Handler;

import com.taltero.android.gms.common.api.Api;

public abstract class hc implements Api.Client {

    private final Context context;
    private boolean connected;

    protected hc(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    public void a(b notification) {
        new Handler(context.getMainLooper()).post(notification::deliver);
    }

    public abstract static class b {

        private final Object listener;

        protected b(hc client, Object listener) {
            this.listener = listener;
        }

        protected abstract void d(Object listener);

        protected abstract void fp();

        private void deliver() {
            try {
                d(listener);
            } finally {
                fp();
            }
        }
    }
}
