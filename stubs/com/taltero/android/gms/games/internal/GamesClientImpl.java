// Stand-in for the games client and the games service behind it (there is no Play services app or games server
// here). Each call is answered on this machine, with status 0, from what this client holds: event counts,
// achievement steps and states, best leaderboard scores and the requests received. Service answers go through
// the SDK's callbacks and result classes; listener notifications go to the main thread. What the service holds
// can be read (getEventCount, getAchievement, getClearedNotificationTypes), and deliverRequest plays the server
// sending this player a request.
package com.taltero.android.gms.games.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.taltero.android.gms.common.api.ApiBase.ResultHolder;
import com.taltero.android.gms.common.api.Status;
import com.taltero.android.gms.common.data.DataHolder;
import com.taltero.android.gms.games.Game;
import com.taltero.android.gms.games.internal.constants.RequestType;
import com.taltero.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.taltero.android.gms.games.request.GameRequest;
import com.taltero.android.gms.games.request.OnRequestReceivedListener;
import com.taltero.android.gms.internal.hc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GamesClientImpl extends hc {

    /** Achievement updates. */
    public static final int REVEAL = 0, UNLOCK = 1, INCREMENT = 2, SET_STEPS = 3;
    /** Request updates. */
    public static final int ACCEPT = 0, DISMISS = 1;
    static final int MAX_PAYLOAD_SIZE = 2048, MAX_LIFETIME_DAYS = 14;
    static final String ACTION_PREFIX = "com.taltero.android.gms.games.";

    private final Map<String, Integer> eventCounts = new LinkedHashMap<>();
    private final Map<String, ContentValues> achievements = new LinkedHashMap<>();
    private final Map<String, Long> bestScores = new LinkedHashMap<>();
    private final Map<String, GameRequest> inbox = new LinkedHashMap<>();
    private final IncrementCacheFlusher incrementCache;
    private int clearedNotificationTypes;
    private OnRequestReceivedListener requestListener;

    private final IGamesService service = (eventId, amount) -> {
        if (!isConnected()) {
            throw new DeadObjectException();
        }
        eventCounts.merge(eventId, amount, Integer::sum);
    };

    public GamesClientImpl(Context context) {
        super(context);
        this.incrementCache = new IncrementCacheFlusher(this);
    }

    public Object getService() {
        return service;
    }

    private static DataHolder holder(List<ContentValues> rows) {
        return new DataHolder(0, rows.toArray(new ContentValues[0]));
    }

    // Events: increments are batched by the cache, which sends them to the service.

    public void incrementEvent(String eventId, int amount) {
        incrementCache.increment(eventId, amount);
    }

    /** The count that the service holds for the event, null before its first increment. */
    public Integer getEventCount(String eventId) {
        return eventCounts.get(eventId);
    }

    /** Loads the events with the given ids, or all when there are none. */
    public void loadEvents(ResultHolder holder, boolean forceReload, String[] eventIds) {
        List<ContentValues> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> count : eventCounts.entrySet()) {
            if (eventIds == null || Arrays.asList(eventIds).contains(count.getKey())) {
                ContentValues row = new ContentValues();
                row.put("external_event_id", count.getKey());
                row.put("value", count.getValue());
                rows.add(row);
            }
        }
        holder.setResult(new ap(holder(rows)));
    }

    // Achievements.

    public Intent getAchievementsIntent() {
        return new Intent(ACTION_PREFIX + "VIEW_ACHIEVEMENTS");
    }

    public void updateAchievement(ResultHolder holder, int update, String id, int steps) {
        ContentValues achievement = achievements.computeIfAbsent(id, key -> new ContentValues());
        achievement.put("external_achievement_id", id);
        int current = achievement.containsKey("current_steps") ? achievement.getAsInteger("current_steps") : 0;
        switch (update) {
            case REVEAL:
                achievement.put("revealed", true);
                break;
            case UNLOCK:
                achievement.put("unlocked", true);
                break;
            case INCREMENT:
                achievement.put("current_steps", current + steps);
                break;
            default:
                achievement.put("current_steps", Math.max(current, steps));
        }
        new StatusResultCallback(this, holder).onStatusReceived(0);
    }

    public ContentValues getAchievement(String id) {
        return achievements.get(id);
    }

    /** Loads the achievements. */
    public void c(ResultHolder holder, boolean forceReload) {
        new ItemDataCallback(this, holder).onAchievementDataLoaded(holder(new ArrayList<>(achievements.values())));
    }

    // Game metadata and notifications.

    public Game getCurrentGame() {
        return new Game(getContext().getPackageName());
    }

    public void loadGame(ResultHolder holder) {
        ContentValues game = new ContentValues();
        game.put("external_game_id", getContext().getPackageName());
        new ItemResultCallback(this, holder).onGameDataLoaded(new DataHolder(0, game));
    }

    public void clearNotifications(int notificationTypes) {
        clearedNotificationTypes |= notificationTypes;
    }

    public int getClearedNotificationTypes() {
        return clearedNotificationTypes;
    }

    // Requests.

    /** The inbox intent. */
    public Intent hl() {
        return new Intent(ACTION_PREFIX + "VIEW_REQUESTS");
    }

    /** The largest request payload, in bytes. */
    public int hm() {
        return MAX_PAYLOAD_SIZE;
    }

    /** The longest request lifetime, in days. */
    public int hn() {
        return MAX_LIFETIME_DAYS;
    }

    /** The intent that sends a request. */
    public Intent a(int requestType, byte[] payload, int recipientParticipantIdArrayLength, Bitmap bitmap, String text) {
        return new Intent(ACTION_PREFIX + "SEND_REQUEST").putExtra("requestType", requestType)
                .putExtra("payload", payload).putExtra("recipientParticipantIdArrayLength", recipientParticipantIdArrayLength)
                .putExtra("bitmap", bitmap).putExtra("text", text);
    }

    public void a(OnRequestReceivedListener listener) {
        requestListener = listener;
    }

    /** Unregisters the request listener. */
    public void hf() {
        requestListener = null;
    }

    /** A request reaches this player: it goes to the inbox and, on the main thread, to the listener. */
    public void deliverRequest(final GameRequest request) {
        inbox.put(request.getRequestId(), request);
        a(new hc.b(this, requestListener) {
            @Override
            protected void d(Object listener) {
                if (listener != null) {
                    ((OnRequestReceivedListener) listener).onRequestReceived(request);
                }
            }

            @Override
            protected void fp() {
            }
        });
    }

    /** Accepts or dismisses the requests in the inbox; the answer holds the ones that were there. */
    public void updateRequests(ResultHolder holder, String[] requestIds, int outcome) {
        List<ContentValues> rows = new ArrayList<>();
        for (String id : requestIds == null ? new String[0] : requestIds) {
            if (inbox.remove(id) != null) {
                ContentValues row = new ContentValues();
                row.put("external_request_id", id);
                row.put("outcome", outcome);
                rows.add(row);
            }
        }
        new DataResultCallback(this, holder).onRequestDataLoaded(holder(rows));
    }

    /** Loads the received requests of each type in the mask, each type's under its own key. */
    public void loadRequests(ResultHolder holder, int requestDirection, int requestTypes, int sortOrder) {
        Bundle bundle = new Bundle();
        for (int bit = 0; bit < 31; bit++) {
            int type = 1 << bit;
            if ((requestTypes & type) != 0) {
                List<ContentValues> rows = new ArrayList<>();
                for (GameRequest request : inbox.values()) {
                    if (request.getType() == type) {
                        ContentValues row = new ContentValues();
                        row.put("external_request_id", request.getRequestId());
                        rows.add(row);
                    }
                }
                bundle.putParcelable(RequestType.cm(type), holder(rows));
            }
        }
        holder.setResult(new bc(new Status(0), bundle));
    }

    // Leaderboards: this player's best score on each.

    private DataHolder leaderboards(String leaderboardId) {
        List<ContentValues> rows = new ArrayList<>();
        for (String id : bestScores.keySet()) {
            if (leaderboardId == null || leaderboardId.equals(id)) {
                ContentValues row = new ContentValues();
                row.put("external_leaderboard_id", id);
                rows.add(row);
            }
        }
        return holder(rows);
    }

    private DataHolder scores(String leaderboardId) {
        List<ContentValues> rows = new ArrayList<>();
        if (bestScores.containsKey(leaderboardId)) {
            ContentValues row = new ContentValues();
            row.put("display_score", String.valueOf(bestScores.get(leaderboardId)));
            rows.add(row);
        }
        return holder(rows);
    }

    /** Loads all leaderboards. */
    public void b(ResultHolder holder, boolean forceReload) {
        new LoadResultCallback(this, holder).onListDataLoaded(leaderboards(null));
    }

    /** Loads one leaderboard. */
    public void a(ResultHolder holder, String leaderboardId, boolean forceReload) {
        new LoadResultCallback(this, holder).onListDataLoaded(leaderboards(leaderboardId));
    }

    /** Loads a player's score; this player is the only one here. */
    public void a(ResultHolder holder, String playerId, String leaderboardId, int span, int collection) {
        holder.setResult(new ay(scores(leaderboardId)));
    }

    /** Loads the top scores. */
    public void a(ResultHolder holder, String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        holder.setResult(new bd(leaderboards(leaderboardId), scores(leaderboardId)));
    }

    /** Loads the scores around this player's, the same as the top ones here. */
    public void b(ResultHolder holder, String leaderboardId, int span, int collection, int maxResults, boolean forceReload) {
        a(holder, leaderboardId, span, collection, maxResults, forceReload);
    }

    /** Loads the next page of scores: with one player there is none. */
    public void a(ResultHolder holder, LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
        holder.setResult(new bd(DataHolder.af(0), DataHolder.af(0)));
    }

    /** Submits a score; the best one is kept. */
    public void a(ResultHolder holder, String leaderboardId, long score, String scoreTag) {
        bestScores.merge(leaderboardId, score, Math::max);
        new StatusResultCallback(this, holder).onStatusReceived(0);
    }
}
