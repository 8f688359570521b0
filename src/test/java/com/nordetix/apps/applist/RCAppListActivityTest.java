/*
 * Drives the more-apps list screen against apps stored straight into MoreAppsDatabase and
 * MoreAppsPrefs. A package-manager entry makes one of those apps count as installed. open()
 * restarts the application and the screen, then pumps the main looper until the list has an
 * adapter or a toast appears, so both the filled-list test and the failure test can use it. The
 * first test checks the row order and labels, the store and launch intents, the event log, and the
 * click report that reaches the local more-apps server through the thread pool.
 */
package com.nordetix.apps.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.apps.MoreAppsPrefs;
import com.nordetix.apps.db.MoreAppsDatabase;
import com.nordetix.apps.model.AppInfo;
import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.moreapp.server.MoreAppServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RCAppListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static AppInfo app(int id, String name, String pack) {
        // Only id, name and package are set; every other text is empty or "0" and every other
        // number 0, so the rows differ only in these three.
        return new AppInfo(id, name, pack, "", "", "", 0, "0", 0, "", 0);
    }

    /**
     * Starts the app afresh (its process has no image loader yet), then the screen first; waits until LoadAppsTask's
     * message has been handled.
     */
    private RCAppListActivity open() throws InterruptedException {
        // The loader is torn down before app.onCreate runs again, so the application's own
        // start-up finds none and sets it up anew.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        app.onCreate();
        RCAppListActivity activity = Robolectric.buildActivity(RCAppListActivity.class).setup().get();
        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so the
        // loading task's result is handled. The loop also stops on a toast, because an empty list
        // ends in a toast and never gets an adapter.
        for (int i = 0; i < 500 && activity.adapter == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void listsInstalledAppsLastAndOpensTheTappedApp() throws Exception {
        MoreAppServer server = new MoreAppServer();
        System.setProperty("moreapp.server", server.url());
        try {
            PackageInfo installed = new PackageInfo();
            installed.packageName = "com.example.sketch";
            // Installing the package and giving it an activity with a MAIN/LAUNCHER filter makes
            // it both installed and launchable, so the screen can find it and get a launch intent
            // for it.
            shadowOf(app.getPackageManager()).installPackage(installed);
            ComponentName main = new ComponentName("com.example.sketch", "com.example.sketch.Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
            MoreAppsDatabase.getDatabase(app).saveApps(Arrays.asList(app(5, "Sketch", "com.example.sketch"),
                    app(9, "Collage", "com.example.collage"), app(12, "Frames", "com.example.frames")));
            // 12 matches the highest stored id.
            MoreAppsPrefs.setLocalMaxId(app, 12);

            RCAppListActivity activity = open();
            // Opening the list clears the new-apps flag.
            assertFalse(MoreAppsPrefs.hasNewApps(app));
            ListView list = activity.findViewById(R.id.pull_refresh_list);
            assertEquals(3, list.getAdapter().getCount());
            View first = list.getAdapter().getView(0, null, list);
            View last = list.getAdapter().getView(2, null, list);
            assertEquals("Collage", ((TextView) first.findViewById(R.id.adapter_tv_name)).getText().toString());
            assertEquals("Free", ((TextView) first.findViewById(R.id.adapter_tv_free)).getText().toString());
            // The installed app is listed last and labelled "Open", while an app that is not
            // installed reads "Free".
            assertEquals("Sketch", ((TextView) last.findViewById(R.id.adapter_tv_name)).getText().toString());
            assertEquals("Open", ((TextView) last.findViewById(R.id.adapter_tv_free)).getText().toString());

            list.performItemClick(first, 0, 0);
            assertEquals("market://details?id=com.example.collage",
                    shadowOf(activity).getNextStartedActivity().getDataString());
            // The tap is logged as the first entry under the EventAgent tag, with the app's name.
            assertEquals("C_MORE: c_more_Collage", ShadowLog.getLogsForTag("EventAgent").get(0).msg);
            // The click report goes out on the thread pool; a task queued after it runs only once
            // the report has been sent, so the server's log can be read safely afterwards.
            CountDownLatch reported = new CountDownLatch(1);
            ThreadPoolManager.getInstance().execute(reported::countDown);
            assertTrue(reported.await(10, TimeUnit.SECONDS));
            JSONObject click = server.adLogs().get(0);
            assertEquals(9, click.getInt("clickAppId"));
            assertEquals(1, click.getInt("state"));
            // packName carries this app's own package, not the package of the app that was tapped.
            assertEquals("com.nordetix.filtercamera", click.getString("packName"));

            list.performItemClick(last, 2, 2);
            // Tapping an installed app launches it by its package instead of opening its store
            // page.
            assertEquals("com.example.sketch", shadowOf(activity).getNextStartedActivity().getPackage());
        } finally {
            // Done in finally so the property and the server do not leak into other tests when an
            // assertion fails.
            System.clearProperty("moreapp.server");
            server.stop();
        }
    }

    @Test
    public void emptyListShowsTheLoadFailure() throws Exception {
        MoreAppsDatabase.getDatabase(app).saveApps(Collections.emptyList());
        RCAppListActivity activity = open();
        // An empty stored list ends in the load-failure toast instead of a list.
        assertEquals(activity.getString(R.string.applist_loaded_failed), ShadowToast.getTextOfLatestToast());
    }
}
