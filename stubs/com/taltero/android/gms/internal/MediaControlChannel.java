// Stand-in for the services SDK's media channel (com.taltero.android.gms.internal.MediaControlChannel). Each
// request goes out as a JSON message {type, requestId, customData, ...} on NAMESPACE through the message sender.
// The receiver's reply {requestId, status: [mediaStatus], customData} completes the request with status 0 and
// becomes the channel's media status; a failed send completes it with the send's status code, and a request with
// no reply after REQUEST_TIMEOUT_MS is aborted.
package com.taltero.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import com.taltero.android.gms.cast.MediaInfo;
import com.taltero.android.gms.cast.TextTrackStyle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaControlChannel {

    public static final String NAMESPACE = "urn:x-cast:com.taltero.cast.media";
    public static final long REQUEST_TIMEOUT_MS = 10000L;

    private final Map<Long, RequestCallback> pending = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageSender sender;
    private JSONObject mediaStatus;

    public void setMessageSender(MessageSender sender) {
        this.sender = sender;
    }

    public JSONObject getMediaStatus() {
        return mediaStatus;
    }

    protected abstract void onMetadataUpdated();

    protected abstract void onStatusUpdated();

    public void load(RequestCallback callback, MediaInfo media, boolean autoplay, long position, JSONObject customData)
            throws IOException {
        // Only the content ID of the media goes into the LOAD message, unlike the SDK, which sends
        // the whole serialized MediaInfo (stream type, content type, metadata and the rest).
        send(callback, json("type", "LOAD", "customData", customData, "media", json("contentId", media.getContentId()),
                "autoplay", autoplay, "currentTime", position));
    }

    public void requestStatus(RequestCallback callback) throws IOException {
        send(callback, json("type", "GET_STATUS"));
    }

    public void sendCustomData(RequestCallback callback, JSONObject customData) throws IOException {
        send(callback, json("type", "CUSTOM", "customData", customData));
    }

    public void setActiveTracks(RequestCallback callback, long[] trackIds) throws IOException {
        JSONArray ids = new JSONArray();
        for (long id : trackIds) {
            ids.put(id);
        }
        send(callback, json("type", "EDIT_TRACKS_INFO", "activeTrackIds", ids));
    }

    public void setMuted(RequestCallback callback, boolean muted, JSONObject customData) throws IOException {
        checkMediaSession();
        send(callback, json("type", "SET_VOLUME", "customData", customData, "muted", muted));
    }

    public void setTextTrackStyle(RequestCallback callback, TextTrackStyle style) throws IOException {
        // The text track style carries only its font scale and foreground color here, unlike the
        // SDK, which sends every field of the style.
        send(callback, json("type", "EDIT_TRACKS_INFO", "textTrackStyle",
                json("fontScale", style.getFontScale(), "foregroundColor", style.getForegroundColor())));
    }

    /** A volume that JSON cannot carry (NaN, infinite) is refused with an IllegalArgumentException. */
    public void setVolume(RequestCallback callback, double level, JSONObject customData) throws IOException {
        checkMediaSession();
        send(callback, json("type", "SET_VOLUME", "customData", customData, "level", level));
    }

    /** A send that failed ends its request with the send's status code and no custom data. */
    public void onMessageSendFailed(long requestId, int statusCode) {
        RequestCallback callback = pending.remove(requestId);
        if (callback != null) {
            callback.onRequestCompleted(requestId, statusCode, null);
        }
    }

    /** A message from the receiver on NAMESPACE. */
    public void onMessageReceived(String message) {
        try {
            JSONObject reply = new JSONObject(message);
            // The reply's type is never read, so any reply with a status array completes its
            // request with status 0, unlike the SDK, which completes failed loads and invalid
            // requests with error codes.
            JSONObject status = reply.getJSONArray("status").getJSONObject(0);
            long oldSession = mediaStatus == null ? -1 : mediaStatus.optLong("mediaSessionId", -1);
            mediaStatus = status;
            if (status.optLong("mediaSessionId", -1) != oldSession) {
                onMetadataUpdated();
            }
            onStatusUpdated();
            long requestId = reply.optLong("requestId");
            RequestCallback callback = pending.remove(requestId);
            if (callback != null) {
                callback.onRequestCompleted(requestId, 0, reply.optJSONObject("customData"));
            }
        } catch (JSONException e) {
            // Not a media status: nothing to complete.
        }
    }

    private void checkMediaSession() {
        if (mediaStatus == null || !mediaStatus.has("mediaSessionId")) {
            throw new IllegalStateException("No current media session");
        }
    }

    private static JSONObject json(Object... fields) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                object.putOpt((String) fields[i], fields[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        return object;
    }

    private void send(RequestCallback callback, JSONObject message) throws IOException {
        long requestId = sender.nextRequestId();
        try {
            message.put("requestId", requestId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        pending.put(requestId, callback);
        handler.postDelayed(() -> {
            RequestCallback waiting = pending.remove(requestId);
            if (waiting != null) {
                waiting.onRequestAborted(requestId);
            }
        }, REQUEST_TIMEOUT_MS);
        try {
            sender.sendMessage(NAMESPACE, message.toString(), requestId, null);
        } catch (IOException e) {
            pending.remove(requestId);
            throw e;
        }
    }
}
