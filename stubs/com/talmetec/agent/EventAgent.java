// Stand-in for the analytics service's client (com.talmetec.agent.EventAgent): the service can't be had here,
// so an event is only written to the log under the tag "EventAgent".
package com.talmetec.agent;

import android.content.Context;
import android.util.Log;

public class EventAgent {

    public static void onEvent(Context context, String category, String event) {
        Log.i("EventAgent", category + ": " + event);
    }
}
