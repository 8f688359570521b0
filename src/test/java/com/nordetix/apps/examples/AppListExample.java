/*
 * Prints each step of the more-apps flow instead of asserting anything, so it stops only if a step
 * throws, for example when no adapter ever appears and getAdapter returns null. The server is
 * filled first, and AppManager.init runs the refresh on the thread pool. Only after that does the
 * list screen open, because it shows what the refresh stored. Both waits on the pool rest on its
 * queue: a task queued behind the refresh, or behind the click report, runs only once that work is
 * done.
 */
package com.nordetix.apps.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.apps.AppManager;
import com.nordetix.apps.applist.RCAppListActivity;
import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.moreapp.server.MoreAppServer;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The more-apps list screen: the start-up refresh fetches the apps from the stand-in more-apps server, the screen
 * lists them, and a tap reports the click and opens the store page.
 * Run: mvn -B -q test -Dtest=AppListExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppListExample {

    private static void awaitPool() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadPoolManager.getInstance().execute(done::countDown);
        // Blocks until the queued task has run, with no time limit here.
        done.await();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MoreAppServer server = new MoreAppServer();
        System.setProperty("moreapp.server", server.url());
        server.publishPage("http://moreapp.example/more.html", "<html>more apps</html>");
        // The apps have ids 3 and 7 and empty icon urls, so the rows carry only name and label.
        server.addApp(3, "Sketch Pad", "com.example.sketch", "", "http://moreapp.example/3");
        server.addApp(7, "Collage Maker", "com.example.collage", "", "http://moreapp.example/7");
        System.out.println("server at " + server.url() + " knows 2 apps");

        AppManager.getInstance(app).init();
        // The screen shows what the refresh stored, so the refresh has to finish before the screen
        // is built.
        awaitPool();
        System.out.println("start-up refresh done");

        RCAppListActivity activity = Robolectric.buildActivity(RCAppListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.pull_refresh_list);
        // Up to 500 rounds of 10 ms; each round idles the main looper so the loading result can
        // reach the list.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter adapter = list.getAdapter();
        // Each row prints its name and its Free or Open label.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            System.out.println("row " + i + ": " + ((TextView) row.findViewById(R.id.adapter_tv_name)).getText()
                    + " [" + ((TextView) row.findViewById(R.id.adapter_tv_free)).getText() + "]");
        }

        list.performItemClick(adapter.getView(0, null, list), 0, 0);
        System.out.println("tap on row 0 opens " + shadowOf(activity).getNextStartedActivity().getDataString());
        // The click report is sent on the pool, and waiting behind it makes adLogs hold the report
        // before it is printed.
        awaitPool();
        System.out.println("the server got the click: " + server.adLogs().get(0));
        System.clearProperty("moreapp.server");
        server.stop();
    }
}
