/*
 * Checks that the service callback classes turn each service answer into a result object and hand
 * it to a ResultHolder, and that results backed by DataHolders close or release those holders at
 * the right moment. It also checks how snapshot results pair each row with its contents, and how
 * turn-based and real-time notifications are queued for their listeners. The client and the heard
 * list are fields, and the notification tests read heard after idling the main looper.
 */
package com.taltero.android.gms.games.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.common.api.Result;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.drive.Contents;
import com.taltero.android.gms.games.internal.constants.RequestType;
import com.taltero.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.taltero.android.gms.games.multiplayer.realtime.Room;
import com.taltero.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.taltero.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.taltero.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesCallbacksTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts with its own client
     * and an empty heard list.
     */
    private final GamesClientImpl client = new GamesClientImpl(RuntimeEnvironment.getApplication());
    private final List<Object> heard = new ArrayList<>();

    /**
     * Builds a holder with the given status, one column and one row per value. For example,
     * rows(0, "display_score", "10", "20") gives two rows, and passing no values gives zero rows.
     */
    static DataHolder rows(int status, String column, String... values) {
        ContentValues[] rows = new ContentValues[values.length];
        for (int i = 0; i < values.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(column, values[i]);
        }
        return new DataHolder(status, rows);
    }

    @Test
    public void serviceCallbacksHandTheirResultsToTheHolder() {
        List<Result> results = new ArrayList<>();
        // Each result a callback passes to the holder is appended, so results keeps the order of
        // the calls below.
        ResultHolder holder = results::add;
        DataHolder data = rows(0, "external_game_id", "g");
        new DataResultCallback(client, holder).onRequestDataLoaded(data);
        new ItemDataCallback(client, holder).onAchievementDataLoaded(data);
        new ItemResultCallback(client, holder).onGameDataLoaded(data);
        new ListDataCallback(client, holder).onSnapshotDataLoaded(data);
        new ListResultCallback(client, holder).onPlayerDataLoaded(data);
        new LoadResultCallback(client, holder).onListDataLoaded(data);
        new MuteStatusChangeCallback(client, holder).onGameMuteStatusChanged(7, "g", true);
        new MuteStatusLoadCallback(client, holder).onGameMuteStatusLoaded(rows(5, "external_game_id", "g"));
        new StatusResultCallback(client, holder).onStatusReceived(3);
        new bl(client, holder).C(data);
        new bm(client, holder).cd(4);
        new bo(client, holder).d(6, new Bundle());
        // Other answers are ignored by a callback.
        new StatusResultCallback(client, holder).onGameDataLoaded(data);

        // Expected result classes, one for each call above in the same order. The ignored
        // onGameDataLoaded answer has no entry, so if it produced a result the size check would
        // fail, with 13 results against 12 types.
        Class<?>[] types = {RequestDataResult.class, AchievementDataResult.class, at.class, be.class, az.class,
                ListDataResult.class, MuteStatusChangeResultImpl.class, MuteStatusLoadResultImpl.class, Status.class,
                ao.class, Status.class, ax.class};
        // Calls whose argument or holder status is 7, 5, 3, 4 or 6 must report that code; the
        // others carry the status 0 that rows set.
        int[] codes = {0, 0, 0, 0, 0, 0, 7, 5, 3, 0, 4, 6};
        assertEquals(types.length, results.size());
        for (int i = 0; i < types.length; i++) {
            assertSame(types[i], results.get(i).getClass());
            assertEquals(codes[i], results.get(i).getStatus().getStatusCode());
        }
        // The third result comes from onGameDataLoaded on the one-row holder, so its game buffer
        // must count exactly 1.
        assertEquals(1, ((at) results.get(2)).getGames().getCount());
    }

    @Test
    public void callbacksRefuseAMissingHolder() {
        // Each Runnable builds one callback with a null holder. fail() runs only if construction
        // returns normally, and the message of the caught exception is checked as well.
        for (Runnable make : new Runnable[] {() -> new StatusResultCallback(client, null), () -> new bm(client, null)}) {
            try {
                make.run();
                fail();
            } catch (NullPointerException expected) {
                assertEquals("Holder must not be null", expected.getMessage());
            }
        }
    }

    @Test
    public void muteStatusLoadClosesTheHolderWithOrWithoutRows() {
        // The holder's status, 2, must become the result's status, and the holder must be closed
        // once the result is built; the one-row holder below is checked the same way.
        DataHolder none = DataHolder.af(2);
        assertEquals(2, new MuteStatusLoadResultImpl(none).getStatus().getStatusCode());
        assertTrue(none.isClosed());
        DataHolder one = rows(0, "muted", "true");
        new MuteStatusLoadResultImpl(one);
        assertTrue(one.isClosed());
    }

    @Test
    public void bundleResultsReleaseEveryHolder() {
        DataHolder gifts = rows(0, "external_request_id", "r1", "r2");
        Bundle bundle = new Bundle();
        // Holders are stored under the keys RequestType.cm returns for types 1 and 4, with a null
        // value under type 4. There is no key for type 2, so getRequests(2) is expected to return
        // null.
        bundle.putParcelable(RequestType.cm(1), gifts);
        bundle.putParcelable(RequestType.cm(4), null);
        bc requests = new bc(new Status(0), bundle);
        assertEquals(2, requests.getRequests(1).getCount());
        assertNull(requests.getRequests(2));
        // release must close the holder under type 1 and must get past the null entry under type 4
        // without failing.
        requests.release();
        assertTrue(gifts.isClosed());

        DataHolder matches = rows(0, "external_match_id", "m");
        Bundle matchBundle = new Bundle();
        // This bundle uses the plain key my_turn; releasing the result must close this holder too.
        matchBundle.putParcelable("my_turn", matches);
        new aw(new Status(0), matchBundle).release();
        assertTrue(matches.isClosed());
    }

    @Test
    public void scoreResultsFreezeTheFirstRowAndCloseTheirBuffers() {
        DataHolder scores = rows(0, "display_score", "10", "20");
        // With rows 10 and 20, the score is taken from the first row and must still read 10 after
        // its holder has been closed.
        assertEquals("10", new ay(scores).getScore().getDisplayScore());
        assertTrue(scores.isClosed());
        assertNull(new ay(DataHolder.af(0)).getScore());

        DataHolder boards = rows(0, "external_leaderboard_id", "b1", "b2");
        DataHolder boardScores = rows(0, "display_score", "30");
        // The leaderboard holder is closed as soon as the result is built, with b1 taken from its
        // first row. The scores holder stays open until release closes it.
        bd result = new bd(boards, boardScores);
        assertEquals("b1", result.getLeaderboard().getLeaderboardId());
        assertTrue(boards.isClosed());
        assertFalse(boardScores.isClosed());
        assertEquals(1, result.getScores().getCount());
        result.release();
        assertTrue(boardScores.isClosed());
        assertNull(new bd(DataHolder.af(0), DataHolder.af(0)).getLeaderboard());
    }

    @Test
    public void openSnapshotResultPairsEachSnapshotWithItsContents() {
        Contents contents = new Contents();
        Contents conflictContents = new Contents();
        Contents resolution = new Contents();
        bn none = new bn(DataHolder.af(0), contents);
        assertNull(none.getSnapshot());
        assertNull(none.getConflictingSnapshot());

        bn one = new bn(rows(0, "external_snapshot_id", "s1"), contents);
        assertEquals("s1", one.getSnapshot().getMetadata().getSnapshotId());
        assertSame(contents, one.getSnapshot().getContents());
        assertNull(one.getConflictingSnapshot());
        try {
            // A status of 4004 on a one-row holder must make the two-argument constructor throw
            // IllegalStateException.
            new bn(rows(4004, "external_snapshot_id", "s1"), contents);
            fail();
        } catch (IllegalStateException expected) {
        }

        DataHolder two = rows(4004, "external_snapshot_id", "s1", "s2");
        // The five-argument form pairs the first row with contents and the second with
        // conflictContents, keeps c1 and resolution as given, and closes the holder.
        bn conflict = new bn(two, "c1", contents, conflictContents, resolution);
        assertTrue(two.isClosed());
        assertEquals("s1", conflict.getSnapshot().getMetadata().getSnapshotId());
        assertSame(contents, conflict.getSnapshot().getContents());
        assertEquals("s2", conflict.getConflictingSnapshot().getMetadata().getSnapshotId());
        assertSame(conflictContents, conflict.getConflictingSnapshot().getContents());
        assertEquals("c1", conflict.getConflictId());
        assertSame(resolution, conflict.getResolutionContents());
    }

    @Test
    public void turnBasedCallbacksQueueNotificationsForTheListener() {
        bi callbacks = new bi(client, new OnTurnBasedMatchUpdateReceivedListener() {
            @Override
            public void onTurnBasedMatchReceived(TurnBasedMatch match) {
                heard.add("received " + match.getMatchId());
            }

            @Override
            public void onTurnBasedMatchRemoved(String matchId) {
                heard.add("removed " + matchId);
            }
        });
        callbacks.onTurnBasedMatchRemoved("m1");
        DataHolder match = rows(0, "external_match_id", "m2", "m3");
        // Only the first row, m2, is expected to reach the listener, and the holder must be closed
        // right after the call; the next call adds nothing to heard.
        callbacks.t(match);
        assertTrue(match.isClosed());
        callbacks.t(DataHolder.af(0));
        assertTrue(heard.isEmpty());
        // Nothing is heard before the main looper runs, so both notifications are queued; idling
        // then delivers them in the order the calls were made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("removed m1", "received m2"), heard);
    }

    @Test
    public void realTimeNotificationsReachTheirListeners() {
        RoomStatusUpdateListener rooms = new RoomStatusUpdateListener() {
            @Override
            public void onDisconnectedFromRoom(Room room) {
                heard.add("disconnected " + room.getRoomId());
            }

            @Override
            public void onP2PConnected(String participantId) {
                heard.add("p2p " + participantId);
            }

            @Override
            public void onP2PDisconnected(String participantId) {
                heard.add("p2p lost " + participantId);
            }

            @Override
            public void onPeersConnected(Room room, List participantIds) {
                heard.add("peers " + room.getRoomId() + " " + participantIds);
            }
        };
        RealTimeMessage message = new RealTimeMessage();
        // The message listener adds the RealTimeMessage object itself, so the expected list holds
        // that object rather than a string.
        client.a(new bk(client, received -> heard.add(received), message));
        client.a(new bp(client, rooms, "p1"));
        client.a(new bq(client, rooms, "p2"));
        client.a(new br(client, rooms, rows(0, "external_room_id", "room1"), new String[] {"p3", "p4"}));
        DataHolder room = rows(0, "external_room_id", "room2");
        client.a(new RoomDisconnectedNotifier(client, rooms, room));
        // A missing listener is skipped by the notifications that allow it.
        client.a(new bk(client, null, message));
        client.a(new bp(client, null, "p5"));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the five notifications that have listeners must be heard in the order they
        // were passed, and the two with null listeners add nothing.
        assertEquals(Arrays.asList(message, "p2p p1", "p2p lost p2", "peers room1 [p3, p4]", "disconnected room2"), heard);
        assertTrue(room.isClosed());
    }
}
