// Stand-in for the services SDK's GoogleApiClient (shared by the cast and games fragments): one client connection;
// a call runs at once while connected and waits for connect() otherwise.
package com.taltero.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final Api.Client client;
    private final List<ApiBase> waiting = new ArrayList<>();

    public GoogleApiClient(Api.Client client) {
        this.client = client;
    }

    public Api.Client getClient() {
        return client;
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void connect() {
        client.connect();
        List<ApiBase> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (ApiBase call : calls) {
            call.run(client);
        }
    }

    public void disconnect() {
        client.disconnect();
    }

    public PendingResult enqueue(ApiBase call) {
        if (client.isConnected()) {
            call.run(client);
        } else {
            waiting.add(call);
        }
        return call;
    }

    /** Writes go the same way as loads here. */
    public PendingResult execute(ApiBase call) {
        return enqueue(call);
    }
}
