// Stand-in for the services SDK's GoogleApiClient (com.taltero.android.gms.common.api.GoogleApiClient): builds
// the client of each API added to it, with that API's options, connects them, and hands them to the API calls.
package com.taltero.android.gms.common.api;

import android.content.Context;

import com.taltero.android.gms.internal.ClientSettings;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }

    private final Context context;
    private final Map<Api, Api.Client> clients = new LinkedHashMap<>();

    public GoogleApiClient(Context context) {
        this.context = context;
    }

    public GoogleApiClient addApi(Api api, Object options) {
        clients.put(api, api.getClientBuilder().build(context, context.getMainLooper(), new ClientSettings(), options,
                null, null));
        return this;
    }

    public void connect() {
        for (Api.Client client : clients.values()) {
            client.connect();
        }
    }

    public Api.Client getClient(Api api) {
        return clients.get(api);
    }
}
