/*
 * Runs the app end to end under Robolectric and prints what it shows instead of asserting. The
 * camera records are set up before any activity starts. The two system properties give the app the
 * addresses of the local more-apps and push servers. show() then sets up each screen, waits for
 * the app's thread pool and the main looper, lists the shown views and writes a PNG of the window.
 * Only the first clickable, visible TextView on the launcher is tapped, and the screen its intent
 * names is shown next.
 */
package com.nordetix.filtercamera.examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.moreapp.server.MoreAppServer;
import com.taltero.android.gcm.PushServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/**
 * Starts the app in Robolectric, its host: the host's part (a back and a front camera, the stand-in servers), then the
 * manifest's launcher activity as Android starts it. Prints each screen's visible views and saves a screenshot in
 * target/; a tap on the launcher's visible button opens the camera screen, shown the same way.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Id 0 faces back and id 1 faces front, with sensor orientations 90 and 270 and their own
        // focus-mode lists.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90, "auto,continuous-picture");
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270, "fixed");
        MoreAppServer moreApps = new MoreAppServer();
        PushServer push = new PushServer();
        System.setProperty("moreapp.server", moreApps.url());
        System.setProperty("push.server", push.address());

        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is looked up from the manifest, as a home screen would do it, so its
        // component names the launcher class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = show(launch, "start-screen");
        for (View view : visible(launcher.getWindow().getDecorView())) {
            // Buttons are TextViews too, so the first clickable one in drawing order is tapped,
            // and the loop stops after that one tap.
            if (view.isClickable() && view instanceof TextView) {
                view.performClick();
                show(shadowOf(launcher).getNextStartedActivity(), "camera-screen");
                break;
            }
        }
    }

    private static void addCamera(int id, int facing, int orientation, String focusModes) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
        // Opening the camera once sets its focus-mode-values parameter, and releasing it leaves it
        // free for the app to open.
        Camera camera = Camera.open(id);
        camera.getParameters().set("focus-mode-values", focusModes);
        camera.release();
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent, String name) throws Exception {
        // The intent must name its component; loading the class by name lets any activity be
        // shown.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The camera opens on the app's pool and sets up its view on the main thread.
        CountDownLatch pool = new CountDownLatch(1);
        // A task on the app's pool counts the latch down, so await returns only once the pool has
        // run it. Idling the main looper afterwards runs whatever was posted back.
        ThreadPoolManager.getInstance().execute(pool::countDown);
        pool.await();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName());
        for (View view : visible(decor)) {
            String id = view.getId() == View.NO_ID ? "-" : activity.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(id + " " + view.getClass().getSimpleName() + text);
        }
        // The window must already be laid out, because a zero width or height makes createBitmap
        // throw. The target folder must exist for the PNG to be written.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screenshot: " + file.getAbsolutePath());
        return activity;
    }

    /** The views that are shown, in drawing order, under the app's content. */
    private static java.util.List<View> visible(View root) {
        java.util.List<View> views = new java.util.ArrayList<View>();
        // Listing starts at the content frame, so the decor's own views are left out.
        collect(root.findViewById(android.R.id.content), views);
        return views;
    }

    private static void collect(View view, java.util.List<View> views) {
        // A hidden view is skipped along with all its children. The others are added parent first,
        // then their children in index order.
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
