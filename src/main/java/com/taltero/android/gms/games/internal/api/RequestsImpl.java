/*
 * Implements Requests on top of a GoogleApiClient. The single-id accept and dismiss calls wrap the
 * id in a one-element list and fall through to the list forms, which turn the list into a String
 * array and hand it to a task object. The intent, limit and listener methods call the
 * GamesClientImpl from Games.getClientImpl directly. The two parsing helpers copy GameRequest
 * objects out of a Bundle or out of an Intent's extras.
 */
package com.taltero.android.gms.games.internal.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.common.api.PendingResult;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.request.GameRequest;
import com.taltero.android.gms.games.request.OnRequestReceivedListener;
import com.taltero.android.gms.games.request.Requests;

import java.util.ArrayList;
import java.util.List;

public final class RequestsImpl
  implements Requests
{
  public RequestsImpl() {}
  
  @Override
  public PendingResult acceptRequest(GoogleApiClient googleApiClient, String requestId)
  {
    // A single id, even null, becomes a list of size 1, so acceptRequests never sees a null list
    // from here.
    ArrayList local = new ArrayList();
    local.add(requestId);
    return acceptRequests(googleApiClient, local);
  }
  
  @Override
  public PendingResult acceptRequests(GoogleApiClient googleApiClient, List requestIds)
  {
    // A null list stays a null array rather than an empty one; otherwise ids are copied in list
    // order, e.g. ["r1","r2"] becomes a two-element array, and a non-String element makes toArray
    // throw ArrayStoreException.
    String[] arrayOfString = null;
    if (requestIds != null) {
      arrayOfString = (String[])requestIds.toArray(new String[requestIds.size()]);
    }
    // Queued through execute, unlike loadRequests which uses enqueue.
    return googleApiClient.execute(new bh(this, arrayOfString));
  }
  
  @Override
  public PendingResult dismissRequest(GoogleApiClient googleApiClient, String requestId)
  {
    ArrayList local = new ArrayList();
    local.add(requestId);
    return dismissRequests(googleApiClient, local);
  }
  
  @Override
  public PendingResult dismissRequests(GoogleApiClient googleApiClient, List requestIds)
  {
    String[] arrayOfString = null;
    if (requestIds != null) {
      arrayOfString = (String[])requestIds.toArray(new String[requestIds.size()]);
    }
    return googleApiClient.execute(new bi(this, arrayOfString));
  }
  
  @Override
  public ArrayList getGameRequestsFromBundle(Bundle bundle) {
    ArrayList local;
    // A null bundle or a missing "requests" key yields a new empty list, never null.
    if ((bundle == null) || (!bundle.containsKey("requests"))) {
      local = new ArrayList();
    } else {
      // The value must be an ArrayList of GameRequest; another type throws ClassCastException, and
      // a key mapped to null throws NullPointerException at size().
      ArrayList localArrayList = (ArrayList)bundle.get("requests");
      local = new ArrayList();
      int i = localArrayList.size();
      // Each element is cast to GameRequest and added to a fresh list, so the returned list is
      // separate from the bundle's own list.
      for (int j = 0; j < i; j++) {
        GameRequest localGameRequest = (GameRequest)localArrayList.get(j);
        local.add(localGameRequest);
      }
    }
    return local;
  }
  
  @Override
  public ArrayList getGameRequestsFromInboxResponse(Intent intent) {
    ArrayList local;
    if (intent == null) {
      local = new ArrayList();
    } else {
      // getExtras returns null for an intent without extras, which the bundle helper turns into an
      // empty list.
      local = getGameRequestsFromBundle(intent.getExtras());
    }
    return local;
  }
  
  @Override
  public Intent getInboxIntent(GoogleApiClient googleApiClient) {
    return Games.getClientImpl(googleApiClient).hl();
  }
  
  @Override
  public int getMaxLifetimeDays(GoogleApiClient googleApiClient) {
    return Games.getClientImpl(googleApiClient).hn();
  }
  
  @Override
  public int getMaxPayloadSize(GoogleApiClient googleApiClient) {
    return Games.getClientImpl(googleApiClient).hm();
  }
  
  @Override
  public Intent getSendIntent(GoogleApiClient googleApiClient, int requestType, byte[] payload, int recipientParticipantIdArrayLength, Bitmap bitmap, String text) {
    return Games.getClientImpl(googleApiClient).a(requestType, payload, recipientParticipantIdArrayLength, bitmap, text);
  }
  
  @Override
  public PendingResult loadRequests(GoogleApiClient googleApiClient, int requestDirection, int requestType, int sortOrder)
  {
    // The three ints go into the task unchanged; no range check is made here.
    return googleApiClient.enqueue(new bj(this, requestDirection, requestType, sortOrder));
  }
  
  @Override
  public void registerRequestListener(GoogleApiClient googleApiClient, OnRequestReceivedListener listener) {
    Games.getClientImpl(googleApiClient).a(listener);
  }
  
  @Override
  public void unregisterRequestListener(GoogleApiClient googleApiClient) {
    Games.getClientImpl(googleApiClient).hf();
  }
}
