package com.taltero.android.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Receives what the push service sends the app: a new registration id, which goes on to the push
 * server; a push message, which is shown in the gcm_notification layout and whose receipt is logged
 * to the push server; or word that the service deleted messages it could not deliver.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Registrations are recognised by action. Any other intent is a deletion notice or a
        // message, told apart by message_type.
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = intent.getStringExtra("registration_id");
            // The id is saved on the device before it is sent to the push server.
            GCMRegistrar.setRegistrationId(context, regId);
            ServerUtilities.registerUserID(context, regId);
        } else if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
            CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
            // The deletion notice opens nothing and takes the app's label as its title.
            notify(context, app, context.getString(R.string.gcm_deleted), null);
        } else {
            // A message is either news of new material or a plain one, which brings the user back
            // to the app; the host app's operation gives the intent that each opens.
            boolean newMaterial = "newMaterial".equals(intent.getStringExtra("type"));
            RCGcmInappOperation operation = ServerUtilities.OPERATION;
            // With no host operation set, the message still shows but a tap on it opens nothing.
            PendingIntent open = operation == null ? null
                    : newMaterial ? operation.getIntentNewMaterial(context) : operation.getIntentActive(context);
            notify(context, intent.getStringExtra("title"), intent.getStringExtra("description"), open);
            // The status logged follows the same type that chose the intent.
            ServerUtilities.logPushResult(context, intent.getStringExtra("pushID"), newMaterial
                    ? ServerUtilities.STATUS_RECIVIE_MSG_NEW_APP : ServerUtilities.STATUS_RECIVIE_MSG_INSTALLED);
        }
    }

    // The host app's icon, or the library's own while no host operation is set.
    private static void notify(Context context, CharSequence title, CharSequence text, PendingIntent open) {
        RCGcmInappOperation operation = ServerUtilities.OPERATION;
        int icon = operation == null ? R.drawable.ic_stat_gcm : operation.getIconDrawableId();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.gcm_notification);
        // The same icon shows in the custom layout and in the status bar.
        views.setImageViewResource(R.id.gcm_image, icon);
        views.setTextViewText(R.id.gcm_title, title);
        views.setTextViewText(R.id.gcm_decs, text);
        // Every notification uses id 0, so each new one replaces the one shown. Auto-cancel
        // removes it once tapped.
        Notification notification = new Notification.Builder(context).setSmallIcon(icon).setTicker(title)
                .setContent(views).setContentIntent(open).setAutoCancel(true).build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
    }
}
