/*
 * Declares an icon resource id and two PendingIntent factories that an app supplies;
 * ServerUtilities stores one through setRCGcmOperation.
 */
package com.taltero.android.gcm;

import android.app.PendingIntent;
import android.content.Context;

public interface RCGcmInappOperation {
    public int getIconDrawableId();

    public PendingIntent getIntentActive(Context context);

    public PendingIntent getIntentNewMaterial(Context context);
}
