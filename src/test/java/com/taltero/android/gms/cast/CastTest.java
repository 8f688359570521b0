/*
 * Robolectric tests of the cast client stack. A GoogleApiClient with Cast.API launches, joins and
 * stops sessions and sends messages, a RemoteMediaPlayer registered for its namespace sends media
 * requests, and CastDevice and LaunchOptions round-trip through Parcels. Every result is read
 * through result, which idles the main looper and takes what the PendingResult hands its callback.
 * Codes checked: 0 for success, 2001 for a call the client refuses, 1 for a media request that
 * cannot be sent, 4 for a request aborted without reply, and APPLICATION_NOT_RUNNING after a stop.
 */
package com.taltero.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.images.WebImage;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcel;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.taltero.android.gms.internal.CastClient;
import com.taltero.android.gms.internal.MediaControlChannel;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * Arguments follow the constructor order that the parcel test reads back: version 1, id, host,
     * friendly name, model, device version, port 8009, icons, capabilities 5.
     */
    private static final CastDevice DEVICE = new CastDevice(1, "dev-1", "127.0.0.1", "Living room", "Model",
            "1.0", 8009, Arrays.asList(new WebImage(Uri.parse("http://127.0.0.1/icon.png"))), 5);

    private final GoogleApiClient client = new GoogleApiClient(RuntimeEnvironment.getApplication())
            .addApi(Cast.API, new Cast.CastOptions(DEVICE, 0, null));
    private final RemoteMediaPlayer player = new RemoteMediaPlayer();

    /**
     * The callback must fire during setResultCallback, which holds once idling has set the result.
     * Otherwise null comes back and callers fail on getStatus.
     */
    private static Result result(PendingResult pending) {
        shadowOf(Looper.getMainLooper()).idle();
        Result[] result = new Result[1];
        pending.setResultCallback(r -> result[0] = r);
        return result[0];
    }

    private static int code(PendingResult pending) {
        return result(pending).getStatus().getStatusCode();
    }

    /**
     * Connects first, then registers the player for its namespace so media replies reach it, and
     * only then launches. Returns the new session id.
     */
    private String launch() {
        client.connect();
        Cast.CastApi.setMessageReceivedCallbacks(client, player.getNamespace(), player);
        return ((Cast.ApplicationConnectionResult) result(
                Cast.CastApi.launchApplication(client, "app", new LaunchOptions(1, false, "en")))).getSessionId();
    }

    @Test
    public void launchesJoinsAndStopsASession() {
        String session = launch();
        assertEquals("session-1", session);
        // Joining with the id, joining without one, and launching without options each return the
        // running session rather than a new one.
        assertEquals(session, ((Cast.ApplicationConnectionResult) result(
                Cast.CastApi.joinApplication(client, "app", session))).getSessionId());
        assertEquals(session, ((Cast.ApplicationConnectionResult) result(
                Cast.CastApi.joinApplication(client, "app"))).getSessionId());
        assertEquals(session, ((Cast.ApplicationConnectionResult) result(
                Cast.CastApi.launchApplication(client, "app"))).getSessionId());
        assertEquals(0, code(Cast.CastApi.sendMessage(client, "urn:x-cast:chat", "hello")));
        assertEquals(0, code(Cast.CastApi.stopApplication(client, session)));
        // Once stopped, a join by that id fails with APPLICATION_NOT_RUNNING and carries no
        // session id.
        Result joined = result(Cast.CastApi.joinApplication(client, "app", session));
        assertEquals(CastClient.APPLICATION_NOT_RUNNING, joined.getStatus().getStatusCode());
        assertNull(((Cast.ApplicationConnectionResult) joined).getSessionId());
    }

    @Test
    public void stopRefusesAnEmptySessionIdWith2001() {
        client.connect();
        // An empty session id fails with 2001 even on a connected client, with the argument
        // message as the status text.
        Result stopped = result(Cast.CastApi.stopApplication(client, ""));
        assertEquals(2001, stopped.getStatus().getStatusCode());
        assertEquals("IllegalArgument: sessionId cannot be null or empty", stopped.getStatus().getStatusMessage());
    }

    @Test
    public void aCallTheClientRefusesEndsWith2001() {
        // Not connected: IllegalStateException in every session call.
        assertEquals(2001, code(Cast.CastApi.launchApplication(client, "app", null)));
        assertEquals(2001, code(Cast.CastApi.launchApplication(client, "app")));
        assertEquals(2001, code(Cast.CastApi.joinApplication(client, "app", "session-1")));
        assertEquals(2001, code(Cast.CastApi.joinApplication(client, "app")));
        assertEquals(2001, code(Cast.CastApi.stopApplication(client, "session-1")));
        client.connect();
        // No application running, then an empty namespace (IllegalArgumentException).
        assertEquals(2001, code(Cast.CastApi.sendMessage(client, "urn:x-cast:chat", "hello")));
        launch();
        // A session is running now, so only the empty namespace can cause this 2001.
        assertEquals(2001, code(Cast.CastApi.sendMessage(client, "", "hello")));
    }

    @Test
    public void mediaRequestsEndWithTheReceiversReplyAndItsCustomData() throws Exception {
        launch();
        // Index 0 counts metadata updates and index 1 counts status updates.
        int[] updates = new int[2];
        player.setOnMetadataUpdatedListener(() -> updates[0]++);
        player.setOnStatusUpdatedListener(() -> updates[1]++);
        // Both requests are sent before any result is read. Each reply still reaches its own
        // request, so request i gets custom data n = i + 1.
        PendingResult[] pending = {
            player.load(client, new MediaInfo("movie.mp4"), true, 30, new JSONObject("{\"n\":1}")),
            player.sendCustomData(client, new JSONObject("{\"n\":2}")),
        };
        for (int i = 0; i < pending.length; i++) {
            RemoteMediaPlayer.MediaChannelResult loaded = (RemoteMediaPlayer.MediaChannelResult) result(pending[i]);
            assertEquals(0, loaded.getStatus().getStatusCode());
            assertEquals(i + 1, loaded.getCustomData().getInt("n"));
        }
        assertEquals(0, code(player.requestStatus(client)));
        assertEquals(0, code(player.setActiveTracks(client, new long[] {2, 3})));
        assertEquals(0, code(player.setMuted(client, true, null)));
        assertEquals(0, code(player.setTextTrackStyle(client, new TextTrackStyle(1.5f, 0xffffffff))));
        assertEquals(0, code(player.setVolume(client, 0.25, null)));
        // The status reflects every request above: content id from load, track ids, muted, volume
        // level and font scale.
        JSONObject status = player.getMediaStatus();
        assertEquals("movie.mp4", status.getJSONObject("media").getString("contentId"));
        assertEquals("[2,3]", status.getJSONArray("activeTrackIds").toString());
        assertTrue(status.getBoolean("muted"));
        assertEquals(0.25, status.getDouble("level"), 0);
        assertEquals(1.5, status.getJSONObject("textTrackStyle").getDouble("fontScale"), 0);
        // One metadata update, from the load, and seven status updates, matching the seven
        // requests sent.
        assertEquals(1, updates[0]);
        assertEquals(7, updates[1]);
    }

    @Test
    public void aMediaRequestThatCannotBeSentEndsWithStatus1() {
        // Taken before launch so that an operation can be run directly against the client below.
        CastClient castClient = (CastClient) client.getClient(Cast.API);
        launch();
        // No GoogleApiClient on the sender: IOException.
        RequestStatusOperation noClient = new RequestStatusOperation(player, null);
        noClient.execute(castClient);
        assertEquals(1, code(noClient));
        // No media loaded yet: IllegalStateException; a volume JSON cannot carry: IllegalArgumentException.
        assertEquals(1, code(player.setMuted(client, true, null)));
        assertEquals(1, code(player.setVolume(client, 0.5, null)));
        // The load itself succeeds, but a NaN volume is still refused with 1.
        assertEquals(0, code(player.load(client, new MediaInfo("movie.mp4"), false, 0, null)));
        assertEquals(1, code(player.setVolume(client, Double.NaN, null)));
    }

    @Test
    public void aFailedSendEndsTheRequestWithTheSendsStatus() {
        client.connect();
        Cast.CastApi.setMessageReceivedCallbacks(client, player.getNamespace(), player);
        // Connected but with no application launched, the send fails, and the request ends with
        // the send's 2001 and no custom data.
        RemoteMediaPlayer.MediaChannelResult failed =
                (RemoteMediaPlayer.MediaChannelResult) result(player.requestStatus(client));
        assertEquals(2001, failed.getStatus().getStatusCode());
        assertNull(failed.getCustomData());
    }

    @Test
    public void aRequestWithNoReplyIsAbortedWithStatus4() {
        String session = launch();
        PendingResult pending = player.requestStatus(client);
        // The stop leaves the status request without a reply. Advancing the clock by
        // REQUEST_TIMEOUT_MS then ends it with 4.
        Cast.CastApi.stopApplication(client, session);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MediaControlChannel.REQUEST_TIMEOUT_MS));
        assertEquals(4, code(pending));
    }

    @Test
    public void devicesAndLaunchOptionsReadBackAsWritten() {
        Parcel parcel = Parcel.obtain();
        DEVICE.writeToParcel(parcel, 0);
        new LaunchOptions(1, true, "de").writeToParcel(parcel, 0);
        // Both objects were written one after the other, so after rewinding they are read back in
        // write order.
        parcel.setDataPosition(0);
        CastDevice device = (CastDevice) CastDevice.CREATOR.createFromParcel(parcel);
        LaunchOptions options = (LaunchOptions) LaunchOptions.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(1, "dev-1", "127.0.0.1", "Living room", "Model", "1.0", 8009, 5),
                Arrays.asList(device.getVersionCode(), device.getDeviceId(), device.hostAddress,
                        device.getFriendlyName(), device.getModelName(), device.getDeviceVersion(),
                        device.getServicePort(), device.getCapabilities()));
        assertEquals("http://127.0.0.1/icon.png", ((WebImage) device.getIcons().get(0)).getUrl().toString());
        assertEquals(Arrays.asList(1, true, "de"),
                Arrays.asList(options.getVersionCode(), options.getRelaunchIfRunning(), options.getLanguage()));
    }

    @Test
    public void parcelReadersSkipUnknownFieldsKeepDefaultsAndRefuseAnOverread() {
        // Fields 1 and 3 of LaunchOptions, with an unknown field 7 between them and field 2 left out.
        Parcel parcel = Parcel.obtain();
        // Returns the position after the size slot. The code below shows the object's size int
        // sits at header - 4, and finishObjectHeader fills it in.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 2);
        SafeParcelWriter.writeInt(parcel, 7, 99);
        SafeParcelWriter.writeString(parcel, 3, "fr", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        // Field 7 is skipped, and field 2 keeps its default false.
        LaunchOptions options = new LaunchOptionsCreator().createLaunchOptions(parcel);
        assertEquals(Arrays.asList(2, false, "fr"),
                Arrays.asList(options.getVersionCode(), options.getRelaunchIfRunning(), options.getLanguage()));
        // The object's size cuts its last field: the read runs past the end.
        parcel.setDataPosition(header - 4);
        // The correct size is end - header, so writing end - header - 4 makes the allowed end
        // header + size = end - 4, which cuts 4 bytes off the string field.
        parcel.writeInt(end - header - 4);
        parcel.setDataPosition(0);
        try {
            new LaunchOptionsCreator().createLaunchOptions(parcel);
            fail();
        } catch (SafeParcel.ParseException expected) {
            assertTrue(expected.getMessage().startsWith("Overread allowed size end=" + (end - 4)));
        }
    }

    @Test
    public void theClientIsBuiltOnlyWithOptions() {
        try {
            // Null options are refused with a NullPointerException carrying this message.
            new GoogleApiClient(RuntimeEnvironment.getApplication()).addApi(Cast.API, null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Setting the API options is required.", expected.getMessage());
        }
    }
}
