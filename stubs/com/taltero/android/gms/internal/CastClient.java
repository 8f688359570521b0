// Stand-in for the cast service and the receiver device behind it (com.taltero.android.gms.internal.CastClient),
// kept in memory, answering as a receiver would. Calls need connect() first, else IllegalStateException. One
// application runs at a time, in a session with a new id ("session-1", ...); launching the running application
// without relaunch joins its session. Joining or stopping what is not running ends with APPLICATION_NOT_RUNNING.
// A message needs a namespace (else IllegalArgumentException) and a running session (else IllegalStateException).
// On MediaControlChannel.NAMESPACE a media receiver takes on each request's fields (LOAD starts a new media
// session) and answers, later on the client's looper, with its media status and the request's custom data; the
// answers of a session that has stopped in between are lost.
package com.taltero.android.gms.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltero.android.gms.cast.Cast;
import com.taltero.android.gms.cast.CastDevice;
import com.taltero.android.gms.cast.LaunchOptions;
import com.taltero.android.gms.common.api.Api;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CastClient implements Api.Client {

    public static final int APPLICATION_NOT_RUNNING = 2005;

    private final CastDevice device;
    private final Handler handler;
    private final Map<String, Cast.MessageReceivedCallback> receivers = new HashMap<>();
    private boolean connected;
    private String applicationId;
    private String sessionId;
    private int sessions;
    private JSONObject mediaStatus;
    private int mediaSessions;

    public CastClient(Context context, Looper looper, CastDevice device, long castFlags, Cast.Listener listener,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.device = device;
        this.handler = new Handler(looper);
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

    public void launchApplication(String applicationId, boolean relaunchIfRunning, Cast.Operation operation) {
        checkConnected();
        if (relaunchIfRunning || !applicationId.equals(this.applicationId)) {
            this.applicationId = applicationId;
            sessionId = "session-" + ++sessions;
            mediaStatus = new JSONObject();
        }
        operation.setResult(new ConnectionResult(sessionId));
    }

    public void launchApplicationWithOptions(String applicationId, LaunchOptions options, Cast.Operation operation) {
        launchApplication(applicationId, options != null && options.getRelaunchIfRunning(), operation);
    }

    /** A null sessionId joins the application in whatever session it runs. */
    public void joinApplication(String applicationId, String sessionId, Cast.Operation operation) {
        checkConnected();
        if (this.sessionId != null && this.applicationId.equals(applicationId)
                && (sessionId == null || sessionId.equals(this.sessionId))) {
            operation.setResult(new ConnectionResult(this.sessionId));
        } else {
            operation.failWithStatusCode(APPLICATION_NOT_RUNNING);
        }
    }

    public void stopApplication(String sessionId, Cast.Operation operation) {
        checkConnected();
        if (sessionId.equals(this.sessionId)) {
            applicationId = null;
            this.sessionId = null;
            mediaStatus = null;
            operation.setResult(new Status(0));
        } else {
            operation.failWithStatusCode(APPLICATION_NOT_RUNNING);
        }
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callbacks) {
        receivers.put(namespace, callbacks);
    }

    public void sendMessage(String namespace, String message, Cast.Operation operation) {
        if (TextUtils.isEmpty(namespace)) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
        checkConnected();
        if (sessionId == null) {
            throw new IllegalStateException("No application is running");
        }
        if (MediaControlChannel.NAMESPACE.equals(namespace)) {
            String session = sessionId;
            String reply = answerMedia(message);
            handler.post(() -> {
                Cast.MessageReceivedCallback receiver = receivers.get(namespace);
                if (session.equals(sessionId) && receiver != null) {
                    receiver.onMessageReceived(device, namespace, reply);
                }
            });
        }
        operation.setResult(new Status(0));
    }

    private String answerMedia(String message) {
        try {
            JSONObject request = new JSONObject(message);
            if ("LOAD".equals(request.getString("type"))) {
                mediaStatus = new JSONObject().put("mediaSessionId", ++mediaSessions);
            }
            for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.equals("type") && !key.equals("requestId") && !key.equals("customData")) {
                    mediaStatus.put(key, request.get(key));
                }
            }
            return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", request.getLong("requestId"))
                    .put("status", new JSONArray().put(mediaStatus))
                    .putOpt("customData", request.optJSONObject("customData")).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a media request: " + e.getMessage());
        }
    }

    private void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Not connected to a device");
        }
    }

    private static final class ConnectionResult implements Cast.ApplicationConnectionResult {

        private final String sessionId;

        ConnectionResult(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public Status getStatus() {
            return new Status(0);
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }
    }
}
