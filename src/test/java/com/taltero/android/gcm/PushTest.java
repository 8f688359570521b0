/*
 * Robolectric tests of push registration and push display against a local PushServer, whose
 * address goes into the "push.server" system property. The AsyncTasks that post to the server run
 * on a PausedExecutorService, so a test chooses when they run and can inspect ServerUtilities'
 * task fields first. Pushes arrive as RECEIVE broadcasts to the app's own package, and the
 * notification's custom view is inflated to read its texts. After each test the server stops and
 * ServerUtilities' static operation and task fields are reset, so none carry into the next test.
 */
package com.taltero.android.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;
    private PushServer server;
    /**
     * Holds submitted tasks until runTasks calls runAll.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();
    /**
     * The Operation hands back these two instances, so assertSame can tell which one a
     * notification used.
     */
    private final PendingIntent active = intent("active");
    private final PendingIntent newMaterial = intent("newMaterial");

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new PushServer();
        // The tasks run only when the test says so: their references are cleared when they finish.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        System.setProperty("push.server", server.address());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("push.server");
        // These fields are static. Without the reset, a task or operation left by one test would
        // be seen by the next, for example by the mRegisterTask null check.
        ServerUtilities.OPERATION = null;
        ServerUtilities.mRegisterTask = null;
        ServerUtilities.mreceivePushStatusTask = null;
    }

    @Test
    public void registerGetsAnIdAndPostsTheDeviceRecordOnce() throws Exception {
        // Without these two permissions the device record carries an empty deviceID and clientMac,
        // as asserted below.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setAccessWifiStatePermission(false);
        ServerUtilities.register(app);
        // Runs the main-looper work of register, so an id is stored before it is read.
        idle();
        String regId = GCMRegistrar.getRegistrationId(app);
        // The device record reaches the server only when the queued task runs here.
        runTasks();
        JSONObject record = server.devices.get(regId);
        assertEquals(app.getPackageName(), record.getString("packageName"));
        assertEquals("1", record.getString("status"));
        // Without phone and wifi permissions these facts are sent empty.
        assertEquals("", record.getString("deviceID"));
        assertEquals("", record.getString("clientMac"));
        assertTrue(GCMRegistrar.isRegisteredOnServer(app));

        // Once the server knows the id, a later start posts nothing.
        idle();
        ServerUtilities.register(app);
        assertNull(ServerUtilities.mRegisterTask);
        assertEquals(1, server.devices.size());
    }

    @Test
    public void aRefusedOrFailedPostLeavesTheDeviceUnregistered() {
        // Two failure cases: an empty id, then a post to a stopped server. Neither marks the
        // device registered.
        ServerUtilities.registerToService(app, "");
        assertFalse(GCMRegistrar.isRegisteredOnServer(app));
        server.stop();
        ServerUtilities.registerToService(app, "id-1");
        assertFalse(GCMRegistrar.isRegisteredOnServer(app));
    }

    @Test
    public void aPushIsShownWithTheHostsIntentAndItsReceiptLogged() throws Exception {
        // With an operation set, the notification takes its icon and its active intent.
        ServerUtilities.setRCGcmOperation(new Operation());
        push(new Intent().putExtra("pushID", "p1").putExtra("title", "Hello").putExtra("description", "New filters"));
        Notification shown = lastNotification();
        assertSame(active, shown.contentIntent);
        assertEquals(android.R.drawable.ic_dialog_info, shown.getSmallIcon().getResId());
        assertEquals("Hello", text(shown, R.id.gcm_title));
        assertEquals("New filters", text(shown, R.id.gcm_decs));
        // The receipt is sent by a task, so the tasks must run before pushResults is read.
        runTasks();
        JSONObject result = server.pushResults.get(0);
        assertEquals("p1", result.getString("pushID"));
        assertEquals("1001", result.getString("pushResult"));
    }

    @Test
    public void newMaterialAndDeletedMessagesTakeTheirOwnBranch() throws Exception {
        // Without an operation, a deleted_messages push shows the gcm_deleted text with the
        // ic_stat_gcm icon and starts no receipt task.
        ServerUtilities.setRCGcmOperation(null);
        push(new Intent().putExtra("message_type", "deleted_messages"));
        Notification deleted = lastNotification();
        assertEquals(app.getString(R.string.gcm_deleted), text(deleted, R.id.gcm_decs));
        assertEquals(R.drawable.ic_stat_gcm, deleted.getSmallIcon().getResId());
        assertNull(ServerUtilities.mreceivePushStatusTask);

        ServerUtilities.setRCGcmOperation(new Operation());
        // Type newMaterial selects the operation's newMaterial intent. Its receipt carries "1002"
        // under "status" rather than "pushResult".
        push(new Intent().putExtra("pushID", "p2").putExtra("type", "newMaterial"));
        assertSame(newMaterial, lastNotification().contentIntent);
        runTasks();
        assertEquals("1002", server.pushResults.get(0).getString("status"));
    }

    @Test
    public void onDestroyCancelsTheRequestsInFlight() {
        ServerUtilities.registerUserID(app, "id-2");
        ServerUtilities.logPushResult(app, "p3", ServerUtilities.STATUS_RECIVIE_MSG_INSTALLED);
        // Both tasks sit on the paused executor and never run, so onDestroy finds them still in
        // flight.
        ServerUtilities.onDestroy(app);
        assertTrue(ServerUtilities.mRegisterTask.isCancelled());
        assertTrue(ServerUtilities.mreceivePushStatusTask.isCancelled());
    }

    private class Operation implements RCGcmInappOperation {
        public int getIconDrawableId() {
            return android.R.drawable.ic_dialog_info;
        }

        public PendingIntent getIntentActive(Context context) {
            return active;
        }

        public PendingIntent getIntentNewMaterial(Context context) {
            return newMaterial;
        }
    }

    private PendingIntent intent(String action) {
        // Both use request code 0. Their actions differ, so the two PendingIntents stay distinct.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    private void push(Intent message) {
        // The action plus setPackage aim the broadcast at the app's own receiver, and idle
        // delivers it.
        app.sendBroadcast(message.setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()));
        idle();
    }

    private Notification lastNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private String text(Notification notification, int id) {
        // apply inflates the RemoteViews into a real view under a FrameLayout parent, so its
        // TextViews can be found by id.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void runTasks() {
        // Running the tasks queues their completion work on the main looper, and idle then runs
        // it.
        tasks.runAll();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
