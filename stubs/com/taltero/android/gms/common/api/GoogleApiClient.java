// Stand-in for the services SDK's GoogleApiClient (com.taltero.android.gms.common.api.GoogleApiClient): builds
// the client of each API added to it, with that API's options (or takes one client as it is), connects them, and
// hands them to the API calls; a call runs at once while connected and waits for connect() otherwise.
package com.taltero.android.gms.common.api;

import android.content.Context;

import com.taltero.android.gms.internal.ClientSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }

    private final Context context;
    private final Map<Api, Api.Client> clients = new LinkedHashMap<>();
    private final List<ApiBase> waiting = new ArrayList<>();

    public GoogleApiClient(Context context) {
        this.context = context;
    }

    public GoogleApiClient(Api.Client client) {
        this.context = null;
        clients.put(null, client);
    }

    public GoogleApiClient addApi(Api api, Object options) {
        clients.put(api, api.getClientBuilder().build(context, context.getMainLooper(), new ClientSettings(), options,
                null, null));
        return this;
    }

    public Api.Client getClient(Api api) {
        return clients.get(api);
    }

    /** The first client: the one a single-API client was made with. */
    public Api.Client getClient() {
        return clients.values().iterator().next();
    }

    public boolean isConnected() {
        for (Api.Client client : clients.values()) {
            if (!client.isConnected()) {
                return false;
            }
        }
        return true;
    }

    public void connect() {
        for (Api.Client client : clients.values()) {
            client.connect();
        }
        List<ApiBase> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (ApiBase call : calls) {
            call.run(getClient());
        }
    }

    public void disconnect() {
        for (Api.Client client : clients.values()) {
            client.disconnect();
        }
    }

    public PendingResult enqueue(ApiBase call) {
        if (isConnected()) {
            call.run(getClient());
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
