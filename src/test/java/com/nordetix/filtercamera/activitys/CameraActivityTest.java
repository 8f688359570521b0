/*
 * Tests the camera screen and the start screen on a device built from shadows. The device has two
 * cameras, an accelerometer and mounted storage, and takePicture gives a 64x48 JPEG. Preview
 * frames are encoded from their luma only, the media scanner reports at once, and the GPU gives
 * uploaded pictures back unchanged on readback. host() sets this up before each test and points
 * the more-apps and push clients at local servers through system properties, which stopServers
 * clears. Tests act through clicks and seek bars, then pump: settle waits for the thread pool and
 * idles the main looper, later advances the looper's clock, and until polls for up to about ten
 * seconds.
 */
package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordetix.apps.MoreAppsPrefs;
import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.config.FilterGroup;
import com.nordetix.filtercamera.config.FilterResources;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.filtercamera.filterlist.LockedFilterListFragment;
import com.nordetix.filtercamera.filterlist.SubTypeFragment;
import com.nordetix.filtercamera.model.AdjustParams;
import com.nordetix.filtercamera.zview.PatternView;
import com.nordetix.moreapp.server.MoreAppServer;
import com.taltero.android.gcm.PushServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The camera screen and the start screen, on a device given by the host's part below. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {CameraActivityTest.Device.class, CameraActivityTest.Encoder.class, CameraActivityTest.Scanner.class,
        CameraActivityTest.Upload.class, CameraActivityTest.ReadBack.class})
public class CameraActivityTest {

    /** The device's camera: takePicture delivers a 64x48 JPEG on the main thread. */
    @Implements(Camera.class)
    public static class Device extends ShadowCamera {
        /**
         * Shared with the tests: host() sets jpeg and resets pictures to 0 before each test.
         */
        static byte[] jpeg;
        /**
         * volatile because the count can be raised off the test thread while until polls it.
         */
        static volatile int pictures;
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, final Camera.PictureCallback callback) {
            pictures++;
            // Posted to the main looper, so the picture arrives only when the test idles or
            // advances it; that is why a capture is followed by later(200).
            new Handler(Looper.getMainLooper()).post(() -> callback.onPictureTaken(jpeg, camera));
        }
    }

    /** The device's JPEG encoder for preview frames: it keeps their brightness. */
    @Implements(YuvImage.class)
    public static class Encoder {
        @RealObject
        YuvImage image;

        @Implementation
        protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
            // Only the first width × height bytes, the luma plane, are read; the chroma bytes
            // after them and the rectangle are ignored.
            int[] pixels = new int[image.getWidth() * image.getHeight()];
            for (int i = 0; i < pixels.length; i++) {
                // & 0xFF turns the signed byte into 0–255, and multiplying by 0x010101 copies it
                // into red, green and blue: luma 0x80 becomes 0xFF808080, an opaque mid grey.
                pixels[i] = 0xFF000000 | (image.getYuvData()[i] & 0xFF) * 0x010101;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }

    /** The device's media scanner: reports each scanned file. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener listener) {
            // Only the first path is reported, and at once on the calling thread.
            if (listener != null) {
                listener.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
            }
        }
    }

    /** The device's GPU, as far as pictures drawn offscreen go: it keeps each uploaded picture... */
    @Implements(GLUtils.class)
    public static class Upload {
        static final List<Bitmap> pictures = new ArrayList<Bitmap>();

        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            // A copy is kept so the picture stays readable even if the caller recycles its own
            // bitmap; host() clears the list before each test.
            pictures.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }

    /** ...and reads back the last one of the read's size, as a filter that changes no pixel would draw it. */
    @Implements(GLES20.class)
    public static class ReadBack extends ShadowGLES20 {
        @Implementation
        protected static void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
            // Every picture of the asked size is copied in turn, so the last one uploaded wins; if
            // none has that size, the buffer is left as it was.
            for (Bitmap picture : Upload.pictures) {
                if (picture.getWidth() == width && picture.getHeight() == height) {
                    picture.copyPixelsToBuffer(pixels);
                    // Rewinding sets the position back to 0 so the caller reads from the first
                    // pixel.
                    pixels.rewind();
                }
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    // The screen's saved settings: tests seed keys such as mCurrentCameraId, filterSaveIndex,
    // countdown and patternMode before starting, and read patternMode and burstTime after stop.
    private final SharedPreferences prefs = app.getSharedPreferences("camera", Context.MODE_PRIVATE);
    private MoreAppServer moreApps;
    private PushServer push;
    // Registered with the sensor manager in host(), and the rotation test sends its readings.
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Before
    public void host() throws Exception {
        // Id 0 is a back camera mounted at 90 with continuous focus and a flash list; id 1 is a
        // front camera at 270 with fixed focus and no flash list.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90, "auto,continuous-picture", "off,auto,on");
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270, "fixed", null);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Free and available blocks equal the total here; the low-room test registers only 100 of
        // them.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 25600, 25600, 25600);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // the camera's picture: white at its top, black below
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // The clip limits drawColor to the upper 24 rows, so only the top half turns white; the
        // lower half stays transparent, which the JPEG stores as black.
        canvas.clipRect(0, 0, 64, 24);
        canvas.drawColor(Color.WHITE);
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Cleared so that readback never finds a picture from an earlier test.
        Upload.pictures.clear();
        Device.jpeg = out.toByteArray();
        Device.pictures = 0;
        moreApps = new MoreAppServer();
        push = new PushServer();
        System.setProperty("moreapp.server", moreApps.url());
        System.setProperty("push.server", push.address());
    }

    @After
    public void stopServers() {
        System.clearProperty("moreapp.server");
        System.clearProperty("push.server");
        moreApps.stop();
        push.stop();
    }

    private static void addCamera(int id, int facing, int orientation, String focusModes, String flashModes) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
        // Opened only to write the mode lists the screen reads, then released so the screen can
        // open it itself.
        Camera camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("focus-mode-values", focusModes);
        if (flashModes != null) {
            parameters.set("flash-mode-values", flashModes);
        }
        parameters.set("max-num-focus-areas", 1);
        camera.release();
    }

    /** The camera opens on the app's pool and sets up its view on the main thread. */
    private static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadPoolManager.getInstance().execute(done::countDown);
        // The pool comes first: its task ends once the camera is open and the view setup is
        // posted, and only the following idle runs that setup.
        done.await();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long millis) {
        // idleFor moves the looper's clock forward and runs every message due by then, so delayed
        // posts and animations within that span complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private CameraActivity start(Intent intent) throws Exception {
        // setup() takes the activity from create through resume before settle waits for the
        // camera.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private CameraActivity start() throws Exception {
        return start(new Intent(app, CameraActivity.class));
    }

    /** Waits for the background work (the picture thread, the pool, the start-up tasks) to get there. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        boolean there = false;
        // Up to 1000 rounds of 10 ms, about ten seconds. The assignment inside the condition keeps
        // the last answer for the assertion. Each round idles the main looper so that results
        // posted there arrive.
        for (int i = 0; i < 1000 && !(there = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(there);
    }

    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each intent only once, so the one found on a poll is
        // kept in the array, since the lambda cannot assign a local.
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static int[] size(String path) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        FileInputStream in = new FileInputStream(path);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        // Width first, then height.
        return new int[] {options.outWidth, options.outHeight};
    }

    /** Whether the top of the camera's picture (white) is on the left of the saved photo. */
    private static boolean topOnTheLeft(String path) throws Exception {
        FileInputStream in = new FileInputStream(path);
        Bitmap photo = BitmapFactory.decodeStream(in);
        in.close();
        // For the 48x64 photo the middle row is 32. The pixel 2 in from the left must be white
        // (red above 200) and the one at width − 3 black (red below 50), which puts the picture's
        // white top on the left.
        int middle = photo.getHeight() / 2;
        return Color.red(photo.getPixel(2, middle)) > 200 && Color.red(photo.getPixel(photo.getWidth() - 3, middle)) < 50;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static int icon(Activity activity, int id) {
        // Icons are compared by the resource id their drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> events() {
        List<String> events = new ArrayList<String>();
        // The EventAgent log messages, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventAgent")) {
            events.add(item.msg);
        }
        return events;
    }

    /** The filter that the preview shows. */
    private static FilterConfig shown(CameraActivity activity) {
        // Reads the renderer's private config field, the filter the preview actually draws with,
        // as opposed to the activity's own index.
        return ReflectionHelpers.getField(activity.glRenderer, "config");
    }

    private int intensity(int filter, int progress) {
        FilterConfig config = FilterConfig.create(app, filter);
        config.setProgress(progress);
        // The expected intensity comes from a fresh config for the filter with the same progress,
        // so the tests need not know each filter's range.
        return config.getIntensity();
    }

    private static View row(View list, int position) {
        // A list's rows sit inside its first child, and position is the child index there.
        return ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void theLauncherShowsOneCameraButtonThatOpensTheCameraScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Only the second camera button is shown; tapping it opens the camera screen and sets
        // cameraType to 1.
        assertEquals(View.GONE, main.findViewById(R.id.button_camera1).getVisibility());
        click(main, R.id.button_camera2);
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AppConstants.cameraType);
    }

    @Test
    public void thePreviewRunsThroughTheSavedFilterWhileTheScreenIsShown() throws Exception {
        // Camera 0 is the back camera; filter 101, a countdown of 10 and pattern mode 2 are saved.
        prefs.edit().putInt("mCurrentCameraId", 0).putInt("filterSaveIndex", 101).putInt("countdown", 10)
                .putInt("patternMode", 2).commit();
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        settle();
        CameraActivity activity = controller.get();
        Camera camera = activity.cameraHolder.camera;
        assertEquals(activity.glRenderer, activity.surfaceRoot.getChildAt(0));
        // The renderer's thread makes its surface: the preview starts.
        activity.glRenderer.onSurfaceCreated(null, null);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals("640x480", camera.getParameters().get("preview-size"));
        assertEquals("continuous-picture", camera.getParameters().getFocusMode());
        // 640 × 480 × 3 / 2 = 460800 bytes, the size of one YUV 4:2:0 frame: a full luma plane
        // plus chroma at a quarter of the pixel count for each of its two planes.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        shadowOf(camera).invokePreviewCallback(frame);
        // assertEquals on arrays compares identity here, so the screen keeps the very buffer it
        // was handed, not a copy.
        assertEquals(frame, activity.getLastFrame());
        // the saved filter, countdown and ratio are back
        assertEquals(101, activity.filterIndex);
        assertEquals(R.drawable.camac_countdown_ten, icon(activity, R.id.ib_countdown_buttom));
        assertEquals(1, activity.ratioIndex);
        assertEquals(AppConstants.screenLongSide * 4 / 3, AppConstants.screenShortSide);

        // Stopping the screen releases the camera and clears the holder's reference.
        controller.stop();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.cameraHolder.camera);
    }

    @Test
    public void aPhotoIsSavedFilteredAndOpensInTheViewer() throws Exception {
        // Nothing is saved, so the screen opens the front camera, id 1, as the viewer's
        // mCurrentCameraId of 1 confirms below.
        CameraActivity activity = start();
        click(activity, R.id.bt_capture);
        later(200);
        Intent viewer = started(activity);
        assertEquals(ImageAcyivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, Device.pictures);
        // the source keeps the camera's JPEG; the output is the filtered picture, turned upright: the front
        // camera turns the other way than the back camera, its picture's top to the left
        File source = new File(viewer.getStringExtra("sourcePicPath"));
        // The same length shows the camera's JPEG was saved unchanged.
        assertEquals(Device.jpeg.length, source.length());
        assertTrue(Arrays.equals(new int[] {48, 64}, size(viewer.getStringExtra("picPath"))));
        assertTrue(topOnTheLeft(viewer.getStringExtra("picPath")));
        assertEquals(90, viewer.getIntExtra("picAngle", -1));
        // 202 is the filter used when none is saved, the same one the bar test finds on a fresh
        // start.
        assertEquals(202, viewer.getIntExtra("srcfilterIndex", -1));
        assertEquals(1, viewer.getIntExtra("mCurrentCameraId", -1));
        assertEquals("CameraActivity", viewer.getStringExtra("picFrom"));
    }

    @Test
    public void aCaptureRequestGetsTheSquarePictureBack() throws Exception {
        // Pattern mode 2 is what the pattern test saves after picking 1:1, so the picture comes
        // out square.
        prefs.edit().putInt("patternMode", 2).commit();
        File file = new File(app.getCacheDir(), "asked.jpg");
        // With EXTRA_OUTPUT set, the screen writes the result to that file and finishes instead of
        // opening the viewer.
        CameraActivity activity = start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)));
        click(activity, R.id.bt_capture);
        later(200);
        until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // 48x48: the 64x48 picture cut down to its short side.
        assertTrue(Arrays.equals(new int[] {48, 48}, size(file.getPath())));
    }

    // Sets the ratio, the grid row and the interval through the pattern panel, then closes it.
    // Each burst step is 100 ms: 3 gives 300 here, and 5 gives 500, shown as "0.5", in the pattern
    // test. The 600 ms lets the panel finish closing.
    private void pickGrid(CameraActivity activity, int ratioId, int row, int burstSteps) {
        click(activity, R.id.bt_open_pattern);
        click(activity, ratioId);
        row(activity.findViewById(R.id.hl_pattern_HListView), row).performClick();
        ((SeekBar) activity.findViewById(R.id.sb_burst_time)).setProgress(burstSteps);
        activity.onBackPressed();
        later(600);
    }

    @Test
    public void aTimedBurstFillsTheGridUnlessASecondTapCancelsIt() throws Exception {
        CameraActivity activity = start();
        // Burst frames come from the preview, as the "nofile" source and the 480x640 frames below
        // show; one fed frame gives the burst something to take.
        shadowOf(activity.cameraHolder.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // Row 5 at 4:3 is a two-by-two grid, as the pattern test reads 2 rows and 2 columns for
        // row 5.
        pickGrid(activity, R.id.ib_four_to_three, 5, 3);
        assertEquals(300, activity.burstTime);

        click(activity, R.id.bt_capture);
        later(900);
        // 900 ms in, the burst is running and the capture button shows the pause icon.
        assertEquals(R.drawable.pic_gif_pouse, icon(activity, R.id.bt_capture));
        click(activity, R.id.bt_capture);
        // The second tap cancels the burst: three seconds later nothing has opened and the
        // collected frames are gone.
        later(3000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.capturedFrames.isEmpty());

        // The pause before the next burst lets the cancelled one wind down.
        later(600);
        click(activity, R.id.bt_capture);
        later(3000);
        Intent viewer = started(activity);
        assertEquals("nofile", viewer.getStringExtra("sourcePicPath"));
        // four 480x640 frames, two by two
        assertTrue(Arrays.equals(new int[] {960, 1280}, size(viewer.getStringExtra("picPath"))));
    }

    @Test
    public void withoutAnIntervalEachTapTakesOneFrame() throws Exception {
        CameraActivity activity = start();
        shadowOf(activity.cameraHolder.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // Row 1 with no interval: every tap adds a single frame.
        pickGrid(activity, R.id.ib_four_to_three, 1, 0);
        click(activity, R.id.bt_capture);
        later(700);
        assertEquals(1, activity.frameCount);
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.bt_capture);
        later(700);
        // Two 480x640 frames side by side make 960x640, so row 1 is one row of two frames.
        assertTrue(Arrays.equals(new int[] {960, 640}, size(started(activity).getStringExtra("picPath"))));
    }

    @Test
    public void theCountdownCyclesAndDelaysThePicture() throws Exception {
        CameraActivity activity = start();
        click(activity, R.id.ib_countdown_buttom);
        // One tap from no countdown sets three seconds.
        assertEquals(R.drawable.camac_countdown_three, icon(activity, R.id.ib_countdown_buttom));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_camera_taketime_showview)).getText().toString());
        click(activity, R.id.bt_capture);
        // 2.5 seconds in, the count shows 1 and no picture has been taken; one more second takes
        // it.
        later(2500);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_camera_take_time)).getText().toString());
        assertEquals(0, Device.pictures);
        later(1000);
        started(activity);
        assertEquals(1, Device.pictures);

        click(activity, R.id.ib_countdown_buttom);
        // Two more taps from three bring the countdown back to zero.
        click(activity, R.id.ib_countdown_buttom);
        assertEquals(R.drawable.camac_countdown_zero_pressed, icon(activity, R.id.ib_countdown_buttom));
    }

    @Test
    public void theBackCameraFlashCyclesAndIsAppliedToThePicture() throws Exception {
        CameraActivity front = start();
        // The front camera has no flash list, so its flash button is disabled and shows the
        // unclickable auto icon.
        assertFalse(front.findViewById(R.id.ib_flash_buttom).isEnabled());
        assertEquals(R.drawable.camac_falsh_auto_unclick, icon(front, R.id.ib_flash_buttom));

        prefs.edit().putInt("mCurrentCameraId", 0).commit();
        CameraActivity activity = start();
        // From auto, one tap sets the flash on and the next sets it off.
        click(activity, R.id.ib_flash_buttom);
        assertEquals(R.drawable.camac_falsh_on, icon(activity, R.id.ib_flash_buttom));
        click(activity, R.id.bt_capture);
        later(200);
        // The back camera's picture turns the other way, so its white top does not land on the
        // left.
        assertFalse(topOnTheLeft(started(activity).getStringExtra("picPath")));
        assertEquals("on", activity.cameraHolder.camera.getParameters().getFlashMode());
        click(activity, R.id.ib_flash_buttom);
        assertEquals(R.drawable.camac_falsh_off, icon(activity, R.id.ib_flash_buttom));
    }

    @Test
    public void switchingOpensTheOtherCameraAndIsKept() throws Exception {
        CameraActivity activity = start();
        // Without a saved value the front camera, id 1, opens first.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        click(activity, R.id.img_switch_camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The saved value follows the camera switched to.
        assertEquals(0, prefs.getInt("mCurrentCameraId", -1));
        assertTrue(activity.findViewById(R.id.ib_flash_buttom).isEnabled());

        // a device that lists its front camera first: each way still opens the camera facing it
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT, 270, "fixed", null);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK, 0, "auto,continuous-picture", "off,auto,on");
        // The saved value 1 now opens id 0, the front camera, just as it opened id 1, the front
        // camera, before: it keeps the facing (CAMERA_FACING_FRONT is 1, CAMERA_FACING_BACK 0),
        // not the id.
        prefs.edit().putInt("mCurrentCameraId", 1).commit();
        activity = start();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The front camera mounted at 270 shows at (360 − 270) % 360 = 90, and the back camera
        // mounted at 0 shows at 0.
        assertEquals(90, shadowOf(activity.cameraHolder.camera).getDisplayOrientation());
        click(activity, R.id.img_switch_camera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(0, shadowOf(activity.cameraHolder.camera).getDisplayOrientation());

        // one camera only: no switch button
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90, "auto", "off");
        assertEquals(View.GONE, start().findViewById(R.id.img_switch_camera).getVisibility());
    }

    @Test
    public void aTapFocusesThereThenFocusGoesBackToContinuous() throws Exception {
        prefs.edit().putInt("mCurrentCameraId", 0).commit();
        CameraActivity activity = start();
        Camera camera = activity.cameraHolder.camera;
        // A down event at (240, 320) on the camera area triggers a focus on that spot.
        activity.findViewById(R.id.re_camera).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 320, 0));
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        assertEquals("auto", camera.getParameters().getFocusMode());
        // The focus area is 300 units wide, centred on the origin of the −1000..1000 space that
        // camera focus areas use.
        assertEquals(new Rect(-150, -150, 150, 150), camera.getParameters().getFocusAreas().get(0).rect);
        // A successful focus goes back to continuous focus and clears the areas.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        assertEquals("continuous-picture", camera.getParameters().getFocusMode());
        assertNull(camera.getParameters().getFocusAreas());
    }

    @Test
    public void theIconsTurnWithTheDeviceAndThePhotoAngleFollows() throws Exception {
        CameraActivity activity = start();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // gravity along the screen's x axis: the device lies on its side, turned to 90 degrees
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {-9.8f, 0, 0}).build());
        // The reading turns the icons to 90 degrees, each with a rotation animation.
        assertEquals(90, activity.buttonRotation);
        assertNotNull(activity.findViewById(R.id.iv_start_setting).getAnimation());
        assertNotNull(activity.findViewById(R.id.img_switch_camera).getAnimation());
        assertEquals(180, activity.getDisplayRotation());
    }

    @Test
    public void thePatternPanelSetsRatioGridAndIntervalAndKeepsThem() throws Exception {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        settle();
        CameraActivity activity = controller.get();
        click(activity, R.id.bt_open_pattern);
        assertEquals(View.VISIBLE, activity.patternPanel.getVisibility());
        click(activity, R.id.ib_one_to_one);
        View list = activity.findViewById(R.id.hl_pattern_HListView);
        // Row 5 after 1:1 is marked as picked, sets a 2 × 2 grid and shows the interval bar.
        row(list, 5).performClick();
        assertTrue(row(list, 5).isActivated());
        assertEquals(2, activity.gridRows);
        assertEquals(2, activity.gridCols);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_bursttime_seekbar_root).getVisibility());
        ((SeekBar) activity.findViewById(R.id.sb_burst_time)).setProgress(5);
        // Progress 5 on the interval bar reads 0.5 seconds.
        assertEquals("0.5", activity.burstTimeText.getText().toString());

        activity.onBackPressed();
        later(600);
        assertEquals(View.GONE, activity.patternPanel.getVisibility());
        PatternView grid = (PatternView) ((ViewGroup) activity.findViewById(R.id.rl_camera_DrawBrustRect_root)).getChildAt(0);
        // At 1:1 the grid overlay is square.
        assertEquals(grid.getWidth(), grid.getHeight());
        // The choices are written to the settings only on stop.
        controller.stop();
        assertEquals(2, prefs.getInt("patternMode", 0));
        assertEquals(500, prefs.getInt("burstTime", 0));
    }

    /** Opens the filter panel, picks the group, then the filter in row (its filters past the fourth are locked). */
    private static LockedFilterListFragment pickFilter(CameraActivity activity, int group, int row) {
        click(activity, R.id.bt_open_filter);
        // frame_menu first holds the group list; after a group tap the filter list replaces it,
        // and the idle lets that change take effect before the lookup.
        SubTypeFragment groups = (SubTypeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_menu);
        row(groups.getView().findViewById(R.id.hl_filtertype), group).performClick();
        idle();
        LockedFilterListFragment filters = (LockedFilterListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_menu);
        row(filters.getView().findViewById(R.id.hl_filter_HListView), row).performClick();
        return filters;
    }

    @Test
    public void theFilterPanelAppliesAPickAndItsStrength() throws Exception {
        CameraActivity activity = start();
        LockedFilterListFragment filters = pickFilter(activity, 3, 2);
        // Group 3, row 2 is filter 58; the row is within the first four, so no lock popup appears.
        assertEquals(58, activity.filterIndex);
        assertEquals(View.VISIBLE, activity.filterSeekBar.getVisibility());
        assertEquals(View.GONE, activity.popupLayout.getVisibility());

        // The bar's 40 reaches the preview's filter and the stored strength, and is mirrored in
        // the progress bar and its text.
        activity.filterSeekBar.setProgress(40);
        assertEquals(intensity(58, 40), shown(activity).getIntensity());
        assertEquals(40, activity.filterIntensity);
        assertEquals(40, activity.filterProgressSeekBar.getProgress());
        assertEquals("40", activity.filterProcessText.getText().toString());
        activity.onBackPressed();
        later(600);
        assertEquals(View.GONE, activity.filterPanel.getVisibility());
        click(activity, R.id.bt_open_filter);
        // Reopening the panel shows the same fragment, not a new one.
        assertEquals(filters, activity.getSupportFragmentManager().findFragmentById(R.id.frame_menu));
    }

    @Test
    public void thePreviewShowsTheFilterAtTheStrengthOfTheBarAndThePhoto() throws Exception {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        settle();
        CameraActivity activity = controller.get();
        // A fresh start puts the bar at 100 with filter 202.
        assertEquals(100, activity.filterSeekBar.getProgress());
        assertEquals(intensity(202, activity.filterIntensity), shown(activity).getIntensity());
        // Group 9, row 2 is filter 101.
        pickFilter(activity, 9, 2);
        assertEquals(101, activity.filterIndex);
        assertEquals(intensity(101, activity.filterIntensity), shown(activity).getIntensity());
        // the bar at 30, then the camera restarts, as on a return from the viewer
        activity.filterSeekBar.setProgress(30);
        // Pausing through resuming reopens the camera, and settle waits for that.
        controller.pause().stop().restart().resume();
        settle();
        assertEquals(30, activity.filterIntensity);
        assertEquals(intensity(101, 30), shown(activity).getIntensity());
    }

    @Test
    public void aRandomFilterIsNamedAndLoadedAtFullStrength() throws Exception {
        CameraActivity activity = start();
        // Values other than the defaults, so the reset to full strength shows.
        activity.filterIntensity = 30;
        activity.filterProgress = 7;
        click(activity, R.id.bt_filter_random);
        assertTrue(activity.randomInProgress);
        assertEquals(100, activity.filterIntensity);
        String name = ((TextView) activity.findViewById(R.id.tv_filtername_show)).getText().toString();
        boolean known = false;
        // The shown name must be a label, not the one at position 0, in one of the 11 groups, and
        // the resource id at that spot must be the chosen filter.
        for (int i = 0; i < 11; i++) {
            FilterGroup group = FilterResources.getGroupFromIndex(i);
            int at = Arrays.asList(FilterResources.getFilterLabels(app, group)).indexOf(name);
            known |= at > 0 && FilterResources.getFilterResIds(app, group)[at] == activity.filterIndex;
        }
        assertTrue(known);
        settle();
        // Once loading is done the random flag is off and the preview runs at full strength.
        later(200);
        assertFalse(activity.randomInProgress);
        assertEquals(intensity(activity.filterIndex, 100), shown(activity).getIntensity());
        // The name hides after two seconds.
        later(2000);
        assertEquals(View.GONE, activity.filterNameRoot.getVisibility());
    }

    @Test
    public void aLockedFilterBlocksTheShutterUntilTheUnlockIsTapped() throws Exception {
        CameraActivity activity = start();
        // Row 6 is past the fourth, so it is locked and the popup shows.
        LockedFilterListFragment filters = pickFilter(activity, 3, 6);
        assertEquals(View.VISIBLE, activity.popupLayout.getVisibility());
        // While the filter is locked, a capture tap starts nothing and the button stays enabled;
        // after the unlock the same tap disables it.
        click(activity, R.id.bt_capture);
        assertTrue(activity.captureButton.isEnabled());

        // Cleared so that events() sees only what the unlock logs.
        ShadowLog.clear();
        click(activity, R.id.tv_pup_tellfriend);
        // The unlock is saved as filterlock false, logs two events, opens the store page and hides
        // the row's lock badge.
        assertFalse(prefs.getBoolean("filterlock", true));
        assertEquals(View.GONE, activity.popupLayout.getVisibility());
        assertEquals(Arrays.asList("Camera: camera_tellafriend", "Rate: rate"), events());
        assertEquals("market://details?id=com.nordetix.filtercamera", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, row(filters.getView().findViewById(R.id.hl_filter_HListView), 6)
                .findViewById(R.id.rl_filteritem_lock).getVisibility());
        click(activity, R.id.bt_capture);
        assertFalse(activity.captureButton.isEnabled());
    }

    @Test
    public void settingsGetTheCamerasPictureSizesAndTheGalleryOpens() throws Exception {
        CameraActivity activity = start();
        click(activity, R.id.iv_start_setting);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Three size ranges for the open camera, id 1, are handed over as AdjustParams.
        List<?> sizes = (List<?>) settings.getSerializableExtra("cameraUsefulSize");
        assertEquals(3, sizes.size());
        assertEquals(800, ((AdjustParams) sizes.get(0)).getRangeMin());
        assertEquals(320, ((AdjustParams) sizes.get(2)).getRangeMin());
        assertTrue(((AdjustParams) sizes.get(0)).isReversed());
        assertEquals(1, settings.getIntExtra("mCurrentCameraId", -1));

        click(activity, R.id.bt_open_gallary);
        assertEquals(GallaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from the camera screen finishes it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStartChecksForUpdatesRefreshesTheAppsAndRegistersForPushes() throws Exception {
        moreApps.publishVersion(0, "1.1", 2, "Faster filters", false);
        start();
        // Three start-up jobs run in the background: push registration, the more-apps refresh and
        // the update check; until waits for each in turn.
        until(() -> push.devices.size() == 1);
        until(() -> MoreAppsPrefs.getLastRequestTime(app) > 0);
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Faster filters", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withoutACameraOrRoomTheScreenSaysSo() throws Exception {
        // Only 100 free blocks: a capture is refused with the free-space toast.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 25600, 100, 100);
        CameraActivity activity = start();
        click(activity, R.id.bt_capture);
        later(200);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.sd_free_size), ShadowToast.getTextOfLatestToast());

        // With no camera info left, the screen fails to open a camera and finishes with the
        // failure toast.
        ShadowCamera.clearCameraInfo();
        assertTrue(start().isFinishing());
        assertEquals(app.getString(R.string.fail_open_camera), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushIsShownWithTheAppsIconAndOpensTheCameraScreen() {
        // The broadcast carries pushID, title and description to this package's receiver; the idle
        // lets the notification be posted.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("pushID", "p1").putExtra("title", "Hello").putExtra("description", "New filters"));
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.drawable.ic_launcher, shown.getSmallIcon().getResId());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CameraActivity.class.getName(), opens.getComponent().getClassName());
        // The notification opens the camera screen with the launcher category.
        assertTrue(opens.hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
