// Stand-in for the games SDK's Requests API and its results.
package com.taltero.android.gms.games.request;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

public interface Requests {

    /**
     * PendingResult is raw here; the SDK's accept and dismiss calls return
     * PendingResult<Requests.UpdateRequestsResult>, which this stub does not declare.
     */
    PendingResult acceptRequest(GoogleApiClient googleApiClient, String requestId);

    PendingResult acceptRequests(GoogleApiClient googleApiClient, List requestIds);

    PendingResult dismissRequest(GoogleApiClient googleApiClient, String requestId);

    PendingResult dismissRequests(GoogleApiClient googleApiClient, List requestIds);

    /**
     * Raw ArrayList; the SDK returns ArrayList<GameRequest>.
     */
    ArrayList getGameRequestsFromBundle(Bundle bundle);

    ArrayList getGameRequestsFromInboxResponse(Intent intent);

    Intent getInboxIntent(GoogleApiClient googleApiClient);

    int getMaxLifetimeDays(GoogleApiClient googleApiClient);

    int getMaxPayloadSize(GoogleApiClient googleApiClient);

    Intent getSendIntent(GoogleApiClient googleApiClient, int requestType, byte[] payload,
            int recipientParticipantIdArrayLength, Bitmap bitmap, String text);

    PendingResult loadRequests(GoogleApiClient googleApiClient, int requestDirection, int requestType, int sortOrder);

    void registerRequestListener(GoogleApiClient googleApiClient, OnRequestReceivedListener listener);

    void unregisterRequestListener(GoogleApiClient googleApiClient);

    interface LoadRequestsResult extends Result {
        GameRequestBuffer getRequests(int requestType);

        void release();
    }

    interface LoadRequestSummariesResult extends Result {
    }
}
