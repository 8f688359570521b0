package com.taltero.android.gcm;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs logPushResultService off the main thread for one push id and status, then clears the shared
 * reference while it still points to this task.
 */
class PushLogTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final String pushId;
    private final String pushStatus;

    PushLogTask(Context context, String pushID, String pushStatus) {
        this.context = context;
        pushId = pushID;
        this.pushStatus = pushStatus;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ServerUtilities.logPushResultService(context, pushId, pushStatus);
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        // Not called when the task is cancelled, so after onDestroy the reference stays until
        // another log task replaces it.
        clearLogTask(v);
    }

    // Drops the reference ServerUtilities keeps to the running task, unless a later task holds it.
    protected void clearLogTask(Void v) {
        if (ServerUtilities.mreceivePushStatusTask == this) {
            ServerUtilities.mreceivePushStatusTask = null;
        }
    }
}
