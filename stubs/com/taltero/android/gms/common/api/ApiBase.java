// Stand-in for the services SDK's API-call base (shared by the cast and games fragments): an operation that runs on
// a connected client and is its own pending result; ResultHolder is what a service callback hands its result to
// (a subclass that is one says so).
package com.taltero.android.gms.common.api;

import android.os.RemoteException;

public abstract class ApiBase implements PendingResult {

    public interface ResultHolder {
        void setResult(Result result);
    }

    private Result result;
    private ResultCallback callback;

    protected abstract void execute(Api.Client client) throws RemoteException;

    public abstract Result createFailedResult(Status status);

    void run(Api.Client client) {
        try {
            execute(client);
        } catch (RemoteException e) {
            setResult(createFailedResult(new Status(1, e.toString())));
        }
    }

    public void setResult(Result result) {
        this.result = result;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void setResultCallback(ResultCallback callback) {
        this.callback = callback;
        if (result != null) {
            callback.onResult(result);
        }
    }
}
