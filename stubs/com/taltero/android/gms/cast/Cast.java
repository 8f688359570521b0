// Stand-in for the services SDK's Cast entry point (com.taltero.android.gms.cast.Cast): the API (its client is
// built by CastClientFactory from CastOptions), CastApi, whose calls each run one operation on the CastClient of
// the GoogleApiClient, and the Operation base, a PendingResult that hands its result to the callback.
package com.taltero.android.gms.cast;

import android.os.RemoteException;

import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.ResultCallback;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.internal.CastClient;

public final class Cast {

    public static final Api API = new Api(new CastClientFactory());

    public static final CastApi CastApi = new CastApi.Impl();

    private Cast() {
    }

    public interface Listener {
    }

    public interface MessageReceivedCallback {

        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }

    public interface ApplicationConnectionResult extends Result {

        String getSessionId();
    }

    public static final class CastOptions {

        final CastDevice castDevice;
        final long castFlags;
        final Listener castListener;

        public CastOptions(CastDevice castDevice, long castFlags, Listener castListener) {
            this.castDevice = castDevice;
            this.castFlags = castFlags;
            this.castListener = castListener;
        }
    }

    public interface CastApi {

        PendingResult launchApplication(GoogleApiClient client, String applicationId, LaunchOptions options);

        /** Joins the application if it runs, else launches it. */
        PendingResult launchApplication(GoogleApiClient client, String applicationId);

        PendingResult joinApplication(GoogleApiClient client, String applicationId, String sessionId);

        PendingResult joinApplication(GoogleApiClient client, String applicationId);

        PendingResult stopApplication(GoogleApiClient client, String sessionId);

        PendingResult sendMessage(GoogleApiClient client, String namespace, String message);

        void setMessageReceivedCallbacks(GoogleApiClient client, String namespace, MessageReceivedCallback callbacks);

        class Impl implements CastApi {

            @Override
            public PendingResult launchApplication(GoogleApiClient client, String applicationId,
                    LaunchOptions options) {
                return new LaunchApplicationOperation(this, applicationId, options).run(client);
            }

            @Override
            public PendingResult launchApplication(GoogleApiClient client, String applicationId) {
                return new JoinSessionOperation(this, applicationId).run(client);
            }

            @Override
            public PendingResult joinApplication(GoogleApiClient client, String applicationId, String sessionId) {
                return new JoinApplicationOperation(this, applicationId, sessionId).run(client);
            }

            @Override
            public PendingResult joinApplication(GoogleApiClient client, String applicationId) {
                return new JoinDefaultApplicationOperation(this, applicationId).run(client);
            }

            @Override
            public PendingResult stopApplication(GoogleApiClient client, String sessionId) {
                return new StopSessionOperation(this, sessionId).run(client);
            }

            @Override
            public PendingResult sendMessage(GoogleApiClient client, String namespace, String message) {
                return new SendMessageOperation(this, namespace, message).run(client);
            }

            @Override
            public void setMessageReceivedCallbacks(GoogleApiClient client, String namespace,
                    MessageReceivedCallback callbacks) {
                ((CastClient) client.getClient(API)).setMessageReceivedCallbacks(namespace, callbacks);
            }
        }
    }

    public abstract static class Operation implements PendingResult {

        private Result result;
        private ResultCallback callback;

        protected abstract void execute(Api.Client client) throws RemoteException;

        public abstract Result createFailedResult(Status status);

        public void setResult(Result result) {
            this.result = result;
            if (callback != null) {
                callback.onResult(result);
            }
        }

        public void failWithStatusCode(int statusCode) {
            setResult(createFailedResult(new Status(statusCode)));
        }

        public void failWithMessage(int statusCode, String message) {
            setResult(createFailedResult(new Status(statusCode, message)));
        }

        @Override
        public void setResultCallback(ResultCallback callback) {
            this.callback = callback;
            if (result != null) {
                callback.onResult(result);
            }
        }

        /** Runs this operation on the cast client of the given GoogleApiClient. */
        PendingResult run(GoogleApiClient client) {
            try {
                execute(client.getClient(API));
            } catch (RemoteException e) {
                failWithMessage(8, "The cast service is gone: " + e);
            }
            return this;
        }
    }
}
