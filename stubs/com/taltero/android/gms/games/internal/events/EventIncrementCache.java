// Stand-in for the games SDK's EventIncrementCache: sums the increments of each event and, the given delay in ms
// after the first one, sends each sum once on the looper's thread.
package com.taltero.android.gms.games.internal.events;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EventIncrementCache {

    private final Handler handler;
    private final int flushDelayMillis;
    private final Map<String, Integer> pending = new LinkedHashMap<>();

    protected EventIncrementCache(Looper looper, int flushDelayMillis) {
        this.handler = new Handler(looper);
        this.flushDelayMillis = flushDelayMillis;
    }

    public synchronized void increment(String eventId, int amount) {
        if (pending.isEmpty()) {
            handler.postDelayed(this::flush, flushDelayMillis);
        }
        pending.merge(eventId, amount, Integer::sum);
    }

    private synchronized void flush() {
        for (Map.Entry<String, Integer> entry : pending.entrySet()) {
            sendIncrement(entry.getKey(), entry.getValue());
        }
        pending.clear();
    }

    protected abstract void sendIncrement(String eventId, int amount);
}
