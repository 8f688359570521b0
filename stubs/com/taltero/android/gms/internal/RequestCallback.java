// Stand-in for the services SDK's RequestCallback (com.taltero.android.gms.internal.RequestCallback): told how a
// channel request ended, with the reply's status code and custom data, or that it was given up.
package com.taltero.android.gms.internal;

import org.json.JSONObject;

public interface RequestCallback {

    void onRequestCompleted(long requestId, int statusCode, JSONObject customData);

    void onRequestAborted(long requestId);
}
