// Stand-in for the push service's client library (GCMRegistrar), which can't be had here. It keeps the
// registration id and whether the maker's push server knows it in the app's preferences, and asks the
// push service stand-in (PushService) for an id, which comes back to the app's PushReceiver.
package com.taltero.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class GCMRegistrar {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }

    // The push service stand-in runs inside the app, so the device always has it.
    public static void checkDevice(Context context) {
    }

    // Without a receiver for the push service's intents no id or message would reach the app.
    public static void checkManifest(Context context) {
        Intent intent = new Intent(PushService.REGISTRATION).setPackage(context.getPackageName());
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            throw new IllegalStateException("No receiver for " + PushService.REGISTRATION + " in the manifest");
        }
    }

    /**
     * Kept across app updates here, while the library clears it once the app's version changes.
     */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString("regId", "");
    }

    // A new id is one the push server doesn't know yet.
    static void setRegistrationId(Context context, String regId) {
        boolean known = regId.equals(getRegistrationId(context)) && isRegisteredOnServer(context);
        prefs(context).edit().putString("regId", regId).putBoolean("onServer", known).commit();
    }

    /**
     * Sender ids are ignored here; the real push service binds the issued id to those senders.
     */
    public static void register(Context context, String... senderIds) {
        PushService.register(context, senderIds);
    }

    public static boolean isRegisteredOnServer(Context context) {
        return prefs(context).getBoolean("onServer", false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        prefs(context).edit().putBoolean("onServer", flag).commit();
    }

    // The stand-in holds nothing between calls, so there is nothing to release.
    public static void onDestroy(Context context) {
    }
}
