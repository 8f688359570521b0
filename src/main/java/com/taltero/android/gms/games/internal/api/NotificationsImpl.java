/*
 * Clears game notifications by passing a type mask to the games client. clearAll calls clear with
 * a fixed mask.
 */
package com.taltero.android.gms.games.internal.api;

import com.taltero.android.gms.common.api.GoogleApiClient;
import com.taltero.android.gms.games.Games;
import com.taltero.android.gms.games.Notifications;

public final class NotificationsImpl implements Notifications {

    @Override
    public void clear(final GoogleApiClient googleApiClient, int notificationTypes) {
        Games.getClientImpl(googleApiClient).clearNotifications(notificationTypes);
    }

    @Override
    public void clearAll(final GoogleApiClient googleApiClient) {
        // 31 is binary 11111, so clearAll passes a mask with the lowest five bits set.
        this.clear(googleApiClient, 31);
    }
}
