// Stand-in for the services SDK's Api (shared by the cast and games fragments): Client is one service connection.
package com.taltero.android.gms.common.api;

public final class Api {

    private Api() {
    }

    public interface Client {
        void connect();

        void disconnect();

        boolean isConnected();
    }
}
