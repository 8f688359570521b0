// Stand-in for the services SDK's RemoteMediaPlayer (com.taltero.android.gms.cast.RemoteMediaPlayer): each media
// call runs one operation on the GoogleApiClient; its messages go out through the player's CastMessageSender on
// the media channel, and the receiver's replies come back to the channel once the player is registered for
// getNamespace() with Cast.CastApi.setMessageReceivedCallbacks.
package com.taltero.android.gms.cast;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.internal.MediaControlChannel;

import org.json.JSONObject;

public class RemoteMediaPlayer implements Cast.MessageReceivedCallback {

    public interface MediaChannelResult extends Result {

        JSONObject getCustomData();
    }

    public interface OnStatusUpdatedListener {

        void onStatusUpdated();
    }

    public interface OnMetadataUpdatedListener {

        void onMetadataUpdated();
    }

    final Object lock = new Object();
    final CastMessageSender messageSender = new CastMessageSender(this);
    final RemoteMediaPlayerListener channel = new RemoteMediaPlayerListener(this);
    private OnStatusUpdatedListener statusListener;
    private OnMetadataUpdatedListener metadataListener;

    public RemoteMediaPlayer() {
        channel.setMessageSender(messageSender);
    }

    public String getNamespace() {
        return MediaControlChannel.NAMESPACE;
    }

    /** The receiver's last media status, or null before its first reply. */
    public JSONObject getMediaStatus() {
        return channel.getMediaStatus();
    }

    public void setOnStatusUpdatedListener(OnStatusUpdatedListener listener) {
        statusListener = listener;
    }

    public void setOnMetadataUpdatedListener(OnMetadataUpdatedListener listener) {
        metadataListener = listener;
    }

    public PendingResult load(GoogleApiClient client, MediaInfo media, boolean autoplay, long position,
            JSONObject customData) {
        return new LoadOperation(this, client, media, autoplay, position, customData).run(client);
    }

    public PendingResult requestStatus(GoogleApiClient client) {
        return new RequestStatusOperation(this, client).run(client);
    }

    public PendingResult sendCustomData(GoogleApiClient client, JSONObject customData) {
        return new SendCustomDataOperation(this, client, customData).run(client);
    }

    public PendingResult setActiveTracks(GoogleApiClient client, long[] trackIds) {
        return new SetActiveTracksOperation(this, client, trackIds).run(client);
    }

    public PendingResult setMuted(GoogleApiClient client, boolean muted, JSONObject customData) {
        return new SetMutedOperation(this, client, muted, customData).run(client);
    }

    public PendingResult setTextTrackStyle(GoogleApiClient client, TextTrackStyle style) {
        return new SetTextTrackStyleOperation(this, client, style).run(client);
    }

    public PendingResult setVolume(GoogleApiClient client, double level, JSONObject customData) {
        return new VolumeRequest(this, client, level, customData).run(client);
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        channel.onMessageReceived(message);
    }

    void onMetadataUpdated() {
        if (metadataListener != null) {
            metadataListener.onMetadataUpdated();
        }
    }

    void onStatusUpdated() {
        if (statusListener != null) {
            statusListener.onStatusUpdated();
        }
    }
}
