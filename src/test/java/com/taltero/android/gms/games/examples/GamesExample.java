/*
 * Runs one GoogleApiClient, built around a GamesClientImpl, through the events, achievements,
 * requests, notifications and metadata facades in turn, and prints what each step returns instead
 * of asserting it. Every facade shares the same client, so a count or flag written by one call can
 * be read back from the client on the next printed line. Work the client queues on the main looper
 * runs only when the looper is advanced, which is why idle calls follow the event increments and
 * the request delivery.
 */
package com.taltero.android.gms.games.examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.games.GamesMetadata;
import com.taltero.android.gms.games.event.Events;
import com.taltero.android.gms.games.internal.GamesClientImpl;
import com.taltero.android.gms.games.internal.api.AchievementsImpl;
import com.taltero.android.gms.games.internal.api.EventsImpl;
import com.taltero.android.gms.games.internal.api.GamesMetadataImpl;
import com.taltero.android.gms.games.internal.api.NotificationsImpl;
import com.taltero.android.gms.games.internal.api.RequestsImpl;
import com.taltero.android.gms.games.request.GameRequest;
import com.taltero.android.gms.games.request.Requests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Drives the games fragment's API facades against the stand-in games client (stubs/), which answers through the
 * fragment's service callbacks and result classes: mvn -B -q test -Dtest=GamesExample
 */
@RunWith(RobolectricTestRunner.class)
public class GamesExample {

    @Test
    public void run() {
        GamesClientImpl client = new GamesClientImpl(RuntimeEnvironment.getApplication());
        GoogleApiClient api = new GoogleApiClient(client);

        Events events = new EventsImpl();
        // This increment is made before connect; GamesApiTest shows that an increment held while
        // disconnected is counted once the client connects and the batch delay has passed.
        events.increment(api, "photo_taken", 1);
        System.out.println("event sent while disconnected waits; connecting");
        api.connect();
        events.increment(api, "photo_taken", 2);
        // Advancing the main looper by one second lets the batched increments reach the client
        // before getEventCount reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("after the batch delay the service counts photo_taken = " + client.getEventCount("photo_taken"));
        // The callback receives a general result, so it casts to Events.LoadEventsResult to reach
        // the event buffer.
        events.load(api, false).setResultCallback(r -> System.out.println("events loaded: "
                + ((Events.LoadEventsResult) r).getEvents().getCount() + ", " + r.getStatus()));

        AchievementsImpl achievements = new AchievementsImpl();
        achievements.increment(api, "ten_photos", 3);
        achievements.unlockImmediate(api, "first_photo").setResultCallback(r -> System.out.println("unlock: " + r));
        achievements.load(api, true).setResultCallback(r -> System.out.println("achievements loaded as "
                + r.getClass().getSimpleName() + ", " + r.getStatus()));
        // getAchievement reads the client's stored entry for each id, as it stands after the
        // increment and the unlock above.
        System.out.println("ten_photos " + client.getAchievement("ten_photos") + ", first_photo "
                + client.getAchievement("first_photo"));

        Requests requests = new RequestsImpl();
        requests.registerRequestListener(api, request -> System.out.println("request received: " + request.getRequestId()));
        client.deliverRequest(new GameRequest("gift1", 1));
        // The main looper is idled right after deliverRequest, so any delivery queued there runs
        // before the requests are loaded.
        shadowOf(Looper.getMainLooper()).idle();
        // The type argument 1 matches the type of the request delivered above and the
        // getRequests(1) lookup in the callback.
        requests.loadRequests(api, 0, 1, 0).setResultCallback(r -> System.out.println("requests of type 1: "
                + ((Requests.LoadRequestsResult) r).getRequests(1).getCount()));
        requests.acceptRequest(api, "gift1").setResultCallback(r -> System.out.println("accept gift1: " + r.getStatus()));
        System.out.println("largest payload " + requests.getMaxPayloadSize(api) + " bytes, send intent "
                + requests.getSendIntent(api, 1, new byte[] {1}, 7, null, "a gift").getAction());

        new NotificationsImpl().clearAll(api);
        System.out.println("notification types cleared: " + client.getClearedNotificationTypes());
        GamesMetadataImpl metadata = new GamesMetadataImpl();
        System.out.println("current game " + metadata.getCurrentGame(api).getApplicationId());
        metadata.loadGame(api).setResultCallback(r -> System.out.println("games loaded: "
                + ((GamesMetadata.LoadGamesResult) r).getGames().getCount()));
    }
}
