// Stand-in for the services SDK's Api (com.taltero.android.gms.common.api.Api): names one API of the services
// and holds the builder that makes its client when a GoogleApiClient adds the API.
package com.taltero.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.taltero.android.gms.internal.ClientSettings;

public final class Api {

    /** The connection to the service behind one API. */
    public interface Client {

        void connect();

        void disconnect();

        boolean isConnected();
    }

    public interface ClientBuilder {

        Client build(Context context, Looper looper, ClientSettings settings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);

        int getPriority();
    }

    private final ClientBuilder clientBuilder;

    public Api(ClientBuilder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public ClientBuilder getClientBuilder() {
        return clientBuilder;
    }
}
