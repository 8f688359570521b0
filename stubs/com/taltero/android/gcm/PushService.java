// Stand-in for the push service on the device (the host that hands out registration ids and delivers
// push messages), which can't be had here. It hands out a new id for each registration and sends it to
// the app's receiver, as the service does; it delivers no messages.
package com.taltero.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

final class PushService {

    static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

    static void register(Context context, String... senderIds) {
        Intent intent = new Intent(REGISTRATION).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra("registration_id", UUID.randomUUID().toString()));
    }
}
