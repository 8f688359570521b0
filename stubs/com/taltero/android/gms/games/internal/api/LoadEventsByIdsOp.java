// Stand-in for the games SDK's call that loads the events with the given ids.
package com.taltero.android.gms.games.internal.api;

final class LoadEventsByIdsOp extends LoadEventsOp {

    private final String[] eventIds;

    LoadEventsByIdsOp(EventsImpl events, boolean forceReload, String[] eventIds) {
        super(events, forceReload);
        this.eventIds = eventIds;
    }

    @Override
    String[] eventIds() {
        return eventIds;
    }
}
