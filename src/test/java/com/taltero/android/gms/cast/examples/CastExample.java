/*
 * Runs the cast calls as a printed walkthrough rather than with assertions, so its console output
 * is the only check. Each PendingResult goes to print, which idles the main looper and prints the
 * call's label with describe's text once the result is delivered. The order matters: a launch
 * before connect, then connect and player registration before any session or media call, then the
 * stops, then a status request after the session ends.
 */
package com.taltero.android.gms.cast.examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import com.taltero.android.gms.cast.Cast;
import com.taltero.android.gms.cast.CastDevice;
import com.taltero.android.gms.cast.LaunchOptions;
import com.taltero.android.gms.cast.MediaInfo;
import com.taltero.android.gms.cast.RemoteMediaPlayer;
import com.taltero.android.gms.cast.TextTrackStyle;
import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the cast fragment against the receiver stand-in: builds the client, launches, joins and stops a session,
 * sends a message, controls media on the RemoteMediaPlayer and parcels a device and launch options.
 * Run with: mvn -B -q test -Dtest=CastExample
 */
@RunWith(RobolectricTestRunner.class)
public class CastExample {

    /**
     * Idles first so queued work sets the result. If the callback never fires, the call prints no
     * line.
     */
    private static void print(String call, PendingResult pending) {
        shadowOf(Looper.getMainLooper()).idle();
        pending.setResultCallback(result -> System.out.println(call + " -> " + describe(result)));
    }

    /**
     * Builds "status N", then appends ", session S" for connection results or ", custom data J"
     * for media results. Any other result prints only its status.
     */
    private static String describe(Result result) {
        String text = "status " + result.getStatus().getStatusCode();
        if (result instanceof Cast.ApplicationConnectionResult) {
            text += ", session " + ((Cast.ApplicationConnectionResult) result).getSessionId();
        }
        if (result instanceof RemoteMediaPlayer.MediaChannelResult) {
            text += ", custom data " + ((RemoteMediaPlayer.MediaChannelResult) result).getCustomData();
        }
        return text;
    }

    @Test
    public void run() throws Exception {
        CastDevice device = new CastDevice(1, "dev-1", "127.0.0.1", "Living room", "Receiver", "1.0", 8009,
                Collections.emptyList(), 5);
        GoogleApiClient client = new GoogleApiClient(RuntimeEnvironment.getApplication())
                .addApi(Cast.API, new Cast.CastOptions(device, 0, null));
        // Sent before connect, so this prints the refused call's status; CastTest expects 2001
        // here.
        print("launch before connect", Cast.CastApi.launchApplication(client, "app", null));
        client.connect();
        RemoteMediaPlayer player = new RemoteMediaPlayer();
        // Registered before launch and load so the player receives the media replies.
        Cast.CastApi.setMessageReceivedCallbacks(client, player.getNamespace(), player);

        print("launch app", Cast.CastApi.launchApplication(client, "app", new LaunchOptions(1, false, "en")));
        // The id the first launch yields, per CastTest.
        print("join app, session-1", Cast.CastApi.joinApplication(client, "app", "session-1"));
        print("join app", Cast.CastApi.joinApplication(client, "app"));
        print("launch app, no relaunch", Cast.CastApi.launchApplication(client, "app"));
        print("send message", Cast.CastApi.sendMessage(client, "urn:x-cast:chat", "hello"));

        print("load", player.load(client, new MediaInfo("movie.mp4"), true, 0, new JSONObject("{\"from\":\"app\"}")));
        print("request status", player.requestStatus(client));
        print("send custom data", player.sendCustomData(client, new JSONObject("{\"n\":1}")));
        print("set active tracks", player.setActiveTracks(client, new long[] {1}));
        print("mute", player.setMuted(client, true, null));
        print("text style", player.setTextTrackStyle(client, new TextTrackStyle(1.5f, 0xffffffff)));
        print("volume 0.5", player.setVolume(client, 0.5, null));
        System.out.println("media status: " + player.getMediaStatus());

        // The empty id is refused first. The real stop then ends session-1, so the next status
        // request runs with no session.
        print("stop ''", Cast.CastApi.stopApplication(client, ""));
        print("stop session-1", Cast.CastApi.stopApplication(client, "session-1"));
        print("request status, no session", player.requestStatus(client));

        Parcel parcel = Parcel.obtain();
        device.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Only the device is written, so reading from position 0 gives it back alone.
        CastDevice read = (CastDevice) CastDevice.CREATOR.createFromParcel(parcel);
        System.out.println("device read back: " + read.getFriendlyName() + ", port " + read.getServicePort());
    }
}
