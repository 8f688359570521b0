/*
 * Checks the once-a-day start-up refresh of the more-apps data. AppManager.init queues a request
 * on the shared thread pool, and that request reads the server named by the "moreapp.server"
 * system property. The page and the apps it gets are stored in MoreAppsPrefs and MoreAppsDatabase.
 * Each init is followed by awaitPool, so the assertions run only after the queued work has
 * finished. tearDown clears the property because the other tests read the same one.
 */
package com.nordetix.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nordetix.apps.db.MoreAppsDatabase;
import com.nordetix.apps.model.AppInfo;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.moreapp.server.MoreAppServer;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MoreAppServer server;

    @After
    public void tearDown() {
        System.clearProperty("moreapp.server");
        server.stop();
    }

    /** The refresh runs on the app's single-thread pool: a task queued after it runs once it is done. */
    private static void awaitPool() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadPoolManager.getInstance().execute(done::countDown);
        // The ten-second bound turns a stuck pool into a failed test instead of a run that never
        // ends.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void startUpRefreshStoresPageAndAppsOnceADay() throws Exception {
        server = new MoreAppServer();
        server.publishPage("http://moreapp.example/more.html", "<html>more apps</html>");
        server.addApp(5, "Sketch", "com.example.sketch", "http://moreapp.example/5.png", "http://moreapp.example/5");
        server.addApp(9, "Collage", "com.example.collage", "http://moreapp.example/9.png", "http://moreapp.example/9");

        // Server not reachable: nothing is stored, and the next start tries again.
        MoreAppServer gone = new MoreAppServer();
        // Stopped before use, so its url leads nowhere and the request made through it fails.
        gone.stop();
        System.setProperty("moreapp.server", gone.url());
        AppManager.getInstance(context).init();
        awaitPool();
        // A last-request time of 0 shows that no request time was stored by the failed attempt.
        assertEquals(0, MoreAppsPrefs.getLastRequestTime(context));

        System.setProperty("moreapp.server", server.url());
        AppManager.getInstance(context).init();
        awaitPool();
        assertEquals("http://moreapp.example/more.html", MoreAppsPrefs.getCachedHtml(context).getKey());
        assertEquals(22, MoreAppsPrefs.getCachedHtml(context).getTimestamp());
        // The local max id becomes 9, the highest id of the two apps served (5 and 9).
        assertEquals(9, MoreAppsPrefs.getLocalMaxId(context));
        assertTrue(MoreAppsPrefs.hasNewApps(context));
        List apps = MoreAppsDatabase.getDatabase(context).loadApps();
        assertEquals(2, apps.size());
        // The cast is needed because loadApps is read here as a raw List; the second loaded row is
        // the app with id 9.
        AppInfo collage = (AppInfo) apps.get(1);
        assertEquals("com.example.collage", collage.getPackageName());
        assertEquals("http://moreapp.example/9", collage.getDetailUrl());

        // Within a day a second start asks nothing.
        server.addApp(12, "Frames", "com.example.frames", "", "");
        AppManager.getInstance(context).init();
        awaitPool();
        assertEquals(2, MoreAppsDatabase.getDatabase(context).loadApps().size());
    }
}
