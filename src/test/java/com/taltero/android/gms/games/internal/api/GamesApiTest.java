/*
 * Checks that each games facade call made through a GoogleApiClient reaches the GamesClientImpl,
 * by reading the client's stored achievements, event counts, requests and cleared notification
 * types after the call. Every test gets its own client and api from the fields, and most connect
 * first. One test starts disconnected to show that event increments are held until the client
 * connects. Batched work runs on the main looper, so tests advance it with idle before reading
 * counts, and they read pending results through resultOf.
 */
package com.taltero.android.gms.games.internal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.games.GamesMetadata;
import com.taltero.android.gms.games.event.Events;
import com.taltero.android.gms.games.internal.GamesClientImpl;
import com.taltero.android.gms.games.request.GameRequest;
import com.taltero.android.gms.games.request.Requests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesApiTest {

    private final GamesClientImpl client = new GamesClientImpl(RuntimeEnvironment.getApplication());
    private final GoogleApiClient api = new GoogleApiClient(client);

    /**
     * Returns whatever the callback stored by the time setResultCallback returns, so a result not
     * delivered during that call comes back as null. The one-element array lets the lambda write
     * the value out, since a lambda can only capture effectively final locals.
     */
    private static Result resultOf(PendingResult pending) {
        Result[] result = new Result[1];
        pending.setResultCallback(r -> result[0] = r);
        return result[0];
    }

    /**
     * Advances the main looper clock by the given number of seconds and runs every task due by
     * then; idle(0) runs only the tasks that are already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void achievementCallsReachTheClient() {
        api.connect();
        AchievementsImpl achievements = new AchievementsImpl();
        achievements.increment(api, "a1", 3);
        // Steps add up: 3 from increment plus 2 from incrementImmediate give the 5 current_steps
        // checked below.
        assertEquals(0, resultOf(achievements.incrementImmediate(api, "a1", 2)).getStatus().getStatusCode());
        achievements.setSteps(api, "a2", 4);
        // setSteps and then setStepsImmediate on the same id must leave 6, the later value.
        achievements.setStepsImmediate(api, "a2", 6);
        achievements.unlock(api, "a3");
        achievements.unlockImmediate(api, "a4");
        achievements.reveal(api, "a5");
        achievements.revealImmediate(api, "a6");
        assertEquals(5, (int) client.getAchievement("a1").getAsInteger("current_steps"));
        assertEquals(6, (int) client.getAchievement("a2").getAsInteger("current_steps"));
        for (String id : new String[] {"a3", "a4"}) {
            assertTrue(client.getAchievement(id).getAsBoolean("unlocked"));
        }
        for (String id : new String[] {"a5", "a6"}) {
            assertTrue(client.getAchievement(id).getAsBoolean("revealed"));
        }
        // The load goes through AchievementsFlagTask and the achievement-data callback.
        Result loaded = resultOf(achievements.load(api, false));
        assertEquals("AchievementDataResult", loaded.getClass().getSimpleName());
        assertEquals(0, loaded.getStatus().getStatusCode());
        assertTrue(achievements.getAchievementsIntent(api).getAction().endsWith("VIEW_ACHIEVEMENTS"));
    }

    @Test
    public void eventIncrementsAreBatchedToTheService() {
        api.connect();
        Events events = new EventsImpl();
        events.increment(api, "e1", 2);
        events.increment(api, "e1", 3);
        // After idle(0) the count is still null, so the increments wait for a delay; one more
        // second later the count is 2 + 3 = 5.
        idle(0);
        assertNull(client.getEventCount("e1"));
        idle(1);
        assertEquals(5, (int) client.getEventCount("e1"));
        // loadByIds returns one event for an id that was counted and none for an id that was never
        // incremented.
        assertEquals(1, ((Events.LoadEventsResult) resultOf(events.loadByIds(api, true, "e1"))).getEvents().getCount());
        assertEquals(0, ((Events.LoadEventsResult) resultOf(events.loadByIds(api, true, "e2"))).getEvents().getCount());
    }

    @Test
    public void eventIncrementsWaitForTheConnectionAndAreDroppedByADeadService() {
        Events events = new EventsImpl();
        events.increment(api, "e1", 2);
        // Before connect, a second of looper time leaves the count null; once the client is
        // connected and the looper idled, the held 2 arrives.
        idle(1);
        assertNull(client.getEventCount("e1"));
        api.connect();
        idle(1);
        assertEquals(2, (int) client.getEventCount("e1"));

        events.increment(api, "e1", 4);
        // Disconnecting before the batch delay has passed means the pending 4 is never added, so
        // the count stays at 2.
        api.disconnect();
        idle(1);
        assertEquals(2, (int) client.getEventCount("e1"));
    }

    @Test
    public void requestsFacadeParsesBundlesAndIntents() {
        Requests requests = new RequestsImpl();
        GameRequest gift = new GameRequest("r1", 1);
        Bundle bundle = new Bundle();
        // Requests are read as a serializable list under the key requests. A bundle without that
        // key and a null bundle both give an empty list, not null.
        bundle.putSerializable("requests", new ArrayList<>(Arrays.asList(gift)));
        assertEquals(Arrays.asList(gift), requests.getGameRequestsFromBundle(bundle));
        assertTrue(requests.getGameRequestsFromBundle(new Bundle()).isEmpty());
        assertTrue(requests.getGameRequestsFromBundle(null).isEmpty());
        // The inbox-response form reads the same key from the intent's extras; an intent without
        // extras and a null intent also give an empty list.
        assertEquals(Arrays.asList(gift), requests.getGameRequestsFromInboxResponse(new Intent().putExtras(bundle)));
        assertTrue(requests.getGameRequestsFromInboxResponse(new Intent()).isEmpty());
        assertTrue(requests.getGameRequestsFromInboxResponse(null).isEmpty());
    }

    @Test
    public void requestCallsReachTheClient() {
        api.connect();
        Requests requests = new RequestsImpl();
        List<String> heard = new ArrayList<>();
        requests.registerRequestListener(api, request -> heard.add(request.getRequestId()));
        client.deliverRequest(new GameRequest("r1", 1));
        client.deliverRequest(new GameRequest("r2", 2));
        client.deliverRequest(new GameRequest("r3", 2));
        // Requests delivered before unregistering are heard, and r4, delivered afterwards, is not.
        requests.unregisterRequestListener(api);
        client.deliverRequest(new GameRequest("r4", 2));
        idle(0);
        assertEquals(Arrays.asList("r1", "r2", "r3"), heard);

        // With 3 as the type argument, types 1 and 2 come back and type 4 has no entry. Type 2
        // holds r2, r3 and r4, because r4 was stored even though no listener heard it.
        Requests.LoadRequestsResult loaded = (Requests.LoadRequestsResult) resultOf(requests.loadRequests(api, 0, 3, 0));
        assertEquals(1, loaded.getRequests(1).getCount());
        assertEquals(3, loaded.getRequests(2).getCount());
        assertNull(loaded.getRequests(4));
        assertEquals(0, resultOf(requests.acceptRequest(api, "r1")).getStatus().getStatusCode());
        resultOf(requests.dismissRequests(api, Arrays.asList("r2", "r3")));
        assertEquals(0, resultOf(requests.acceptRequests(api, null)).getStatus().getStatusCode());
        // After r1 is accepted and r2 and r3 are dismissed, the reload must show type 1 empty and
        // one type-2 request left, r4, out of the earlier 3.
        loaded = (Requests.LoadRequestsResult) resultOf(requests.loadRequests(api, 0, 3, 0));
        assertEquals(0, loaded.getRequests(1).getCount());
        assertEquals(1, loaded.getRequests(2).getCount());

        Intent send = requests.getSendIntent(api, 1, new byte[] {7}, 5, null, "hi");
        // The int passed after the payload comes back as the recipientParticipantIdArrayLength
        // extra, 5 here.
        assertEquals(5, send.getIntExtra("recipientParticipantIdArrayLength", 0));
        assertEquals("hi", send.getStringExtra("text"));
        assertTrue(requests.getInboxIntent(api).getAction().endsWith("VIEW_REQUESTS"));
        assertTrue(requests.getMaxPayloadSize(api) > 0);
        assertTrue(requests.getMaxLifetimeDays(api) > 0);
    }

    @Test
    public void notificationAndMetadataCallsReachTheClient() {
        api.connect();
        NotificationsImpl notifications = new NotificationsImpl();
        notifications.clear(api, 4);
        assertEquals(4, client.getClearedNotificationTypes());
        notifications.clearAll(api);
        assertEquals(31, client.getClearedNotificationTypes());

        GamesMetadataImpl metadata = new GamesMetadataImpl();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The current game's application id must equal the package name of the Robolectric
        // application.
        assertEquals(app, metadata.getCurrentGame(api).getApplicationId());
        assertEquals(1, ((GamesMetadata.LoadGamesResult) resultOf(metadata.loadGame(api))).getGames().getCount());
    }
}
