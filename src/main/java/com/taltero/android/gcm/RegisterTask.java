/*
 * Runs registerToService off the main thread for one registration id, then sets
 * ServerUtilities.mRegisterTask back to null.
 */
package com.taltero.android.gcm;

import android.content.Context;
import android.os.AsyncTask;

class RegisterTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final String registrationId;

    RegisterTask(Context context, String regId) {
        this.context = context;
        registrationId = regId;
    }

    @Override

    protected Void doInBackground(Void... voids) {
        ServerUtilities.registerToService(context, registrationId);
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        clearRegisterTask(v);
    }

    // Drops the reference ServerUtilities keeps to the running task.
    protected void clearRegisterTask(Void v) {
        // The field is cleared without checking that it still refers to this task, so a newer
        // register task started meanwhile also loses its reference.
        ServerUtilities.mRegisterTask = null;
    }
}
