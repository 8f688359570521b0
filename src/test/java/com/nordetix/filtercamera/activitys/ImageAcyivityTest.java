/*
 * Robolectric tests drive the photo viewer in the two ways it is started. From the camera, it
 * shows one shot along with its source file and shot settings. From the gallery, it pages every
 * photo in the folder, beginning at the tapped one. Each test serves a media store holding photo1
 * to photo3 plus a temporary source file. The tests check paging and swipes, the swipe hint, the
 * edit, share and delete buttons, the rating prompt counted per camera shot, and whether the
 * source file is kept when the screen closes. Touches reach the photo box as raw motion events,
 * and dialog buttons are pressed with the main looper idled so that their listeners run.
 */
package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageAcyivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File photos = new File(AppConstants.PHOTO_FOLDER);
    /**
     * photo3.jpg is filed with the highest ordering value, 3, and is the shot the camera case
     * shows.
     */
    private File shot;
    /**
     * The file passed as sourcePicPath: the edit test expects it to remain after the viewer is
     * destroyed, and the tap test expects it to be deleted.
     */
    private File source;

    @After
    public void closeMediaStore() {
        Photos.closeMediaStore();
    }

    @Before
    public void threePhotosInTheFolder() throws Exception {
        Photos.serveMediaStore();
        for (int i = 1; i <= 3; i++) {
            // Ordering values 1 to 3, so in newest-first order photo3 is page 0, photo2 page 1 and
            // photo1 page 2.
            Photos.add(photos, "photo" + i + ".jpg", i);
        }
        shot = new File(photos, "photo3.jpg");
        source = folder.newFile("source.jpg");
    }

    /** Started as the camera starts it after a single shot. */
    private ActivityController<ImageAcyivity> fromCamera() {
        // The extras the camera passes; the edit test checks that each one reaches the editor
        // unchanged.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("picPath", shot.getPath())
                .putExtra("sourcePicPath", source.getPath())
                .putExtra("picAngle", 90)
                .putExtra("picFrom", "CameraActivity")
                .putExtra("srcfilterIndex", 5)
                .putExtra("mCurrentCameraId", 1)
                .putExtra("ProportionMode", 2);
        return Robolectric.buildActivity(ImageAcyivity.class, intent).setup();
    }

    /** Started as the gallery starts it: the tapped photo; the whole folder is paged. */
    private ImageAcyivity fromGallery(String name) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("picPath", new File(photos, name).getPath())
                .putExtra("picFrom", "GallaryActivity");
        ImageAcyivity activity = Robolectric.buildActivity(ImageAcyivity.class, intent).setup().get();
        // Assertions wait until the activity sets canFinish, which is set only once the folder has
        // been paged.
        Photos.await(() -> activity.canFinish);
        return activity;
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** A finger on the photo's box, at x in its middle row. */
    private static void touch(ImageAcyivity activity, int action, float x) {
        View box = activity.findViewById(R.id.vp_imageshow_rootview);
        long now = SystemClock.uptimeMillis();
        // x is a fraction of the box width, so 0.9 is near the right edge; y is the vertical
        // middle, and the last argument is an empty meta state.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * box.getWidth(), box.getHeight() / 2f, 0));
    }

    @Test
    public void fromTheCameraThePhotoIsShown() throws Exception {
        ImageAcyivity activity = fromCamera().get();
        // From the camera only the shot is paged.
        assertEquals(1, activity.pagerAdapter.getCount());
        ImageView page = activity.viewPager.getChildAt(0).findViewById(R.id.iv_save_imageview);
        // The image is set after setup returns, so it is awaited; once it is there, the loading
        // spinner must be hidden.
        Photos.await(() -> page.getDrawable() != null);
        assertFalse(shown(activity.viewPager.getChildAt(0).findViewById(R.id.pb_loading)));
    }

    @Test
    public void fromTheGalleryTheFolderIsPagedAtTheTappedPhoto() throws Exception {
        ImageAcyivity activity = fromGallery("photo2.jpg");
        assertEquals(3, activity.pagerAdapter.getCount());
        // photo2 sits at index 1 because the folder is listed newest first.
        assertEquals(1, activity.viewPager.getCurrentItem());
        // a swipe to the left pages on
        touch(activity, MotionEvent.ACTION_DOWN, 0.9f);
        touch(activity, MotionEvent.ACTION_MOVE, 0.7f);
        touch(activity, MotionEvent.ACTION_MOVE, 0.1f);
        touch(activity, MotionEvent.ACTION_UP, 0.1f);
        assertEquals(2, activity.currentIndex);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void swipeHintShowsUntilTapped() throws Exception {
        ImageAcyivity activity = fromGallery("photo1.jpg");
        // The hint shows on the first gallery visit. Once tapped, it is hidden, and a new viewer
        // opened from the gallery does not show it again, so the dismissal outlives the activity.
        assertTrue(shown(activity.scrollPrompt));
        activity.scrollPrompt.performClick();
        assertFalse(shown(activity.scrollPrompt));
        assertFalse(shown(fromGallery("photo1.jpg").scrollPrompt));
    }

    @Test
    public void swipeHintIsHiddenAfterAShot() {
        assertFalse(shown(fromCamera().get().scrollPrompt));
    }

    @Test
    public void swipeHintIsHiddenForASinglePhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Deletes every row whose path is not photo3's, leaving one photo and nothing to swipe to.
        app.getContentResolver().delete(Photos.MEDIA, "_data<>?", new String[]{shot.getPath()});
        assertFalse(shown(fromGallery("photo3.jpg").scrollPrompt));
    }

    @Test
    public void editHandsThePhotoAndItsSourceToTheEditor() {
        ActivityController<ImageAcyivity> controller = fromCamera();
        ImageAcyivity activity = controller.get();
        // bt_more hands the shot to the editor.
        activity.findViewById(R.id.bt_more).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(shot.getPath(), edit.getStringExtra("imagepath"));
        assertEquals(source.getPath(), edit.getStringExtra("sourcePicPath"));
        // 90, 5, 1 and 2 are the values set in fromCamera, each passed on under the same key.
        assertEquals(90, edit.getIntExtra("picAngle", 0));
        assertEquals(5, edit.getIntExtra("srcfilterIndex", 0));
        assertEquals(1, edit.getIntExtra("mCurrentCameraId", 0));
        assertEquals(2, edit.getIntExtra("ProportionMode", 0));
        // The viewer closes after handing off, yet destroying it keeps the source file that the
        // editor was given.
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(source.exists());
    }

    @Test
    public void shareOpensTheSheetOncePerVisit() {
        ActivityController<ImageAcyivity> controller = fromCamera();
        ImageAcyivity activity = controller.get();
        activity.findViewById(R.id.bt_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(shot.getPath(), share.getStringExtra("sharepath"));
        assertEquals("ImageActivity", share.getStringExtra("sharefrom"));
        // A second tap in the same visit starts nothing; pausing and resuming allows sharing
        // again.
        activity.findViewById(R.id.bt_share).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.pause().resume();
        activity.findViewById(R.id.bt_share).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void answerDelete(ImageAcyivity activity, int button) {
        activity.findViewById(R.id.bt_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checks that the dialog is the delete confirmation before pressing.
        assertEquals(activity.getString(R.string.dialog_delete_message), shadowOf(dialog).getMessage().toString());
        press(dialog, button);
    }

    /** A dialog button's click reaches its listener through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the posted click so its effect is visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(String path) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Photos.MEDIA, null, "_data=?", new String[]{path}, null)) {
            // Number of store rows with exactly this path; 0 once a photo has been deleted.
            return cursor.getCount();
        }
    }

    @Test
    public void deleteRemovesThePhotoAfterConfirmingAndClosesWhenNoneIsLeft() throws Exception {
        ImageAcyivity activity = fromGallery("photo2.jpg");
        String second = new File(photos, "photo2.jpg").getPath();
        // The negative button keeps all three photos.
        answerDelete(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, activity.imageList.size());

        // The positive button removes photo2's row. The list shrinks to two, and index 1 now holds
        // photo1, the photo that followed it.
        answerDelete(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(second));
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals(1, activity.currentIndex);
        assertEquals(new File(photos, "photo1.jpg").getPath(), activity.imageList.get(1).getName());

        // The last page's delete moves back one page.
        answerDelete(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, activity.currentIndex);
        assertFalse(activity.isFinishing());
        // Deleting the only photo left finishes the activity.
        answerDelete(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // with none left, a tap on edit before the screen is gone opens nothing
        activity.findViewById(R.id.bt_more).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private AlertDialog arriveFromCamera() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        fromCamera().get();
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // The same dialog object as before means this arrival showed no new dialog.
        return latest == before ? null : latest;
    }

    @Test
    public void ratePromptOnTheThirdAndSixthPhotoFromTheCamera() {
        assertNull(arriveFromCamera());
        assertNull(arriveFromCamera());
        // The prompt appears on the third arrival from the camera; the negative button only
        // dismisses it, and it returns on the sixth.
        AlertDialog third = arriveFromCamera();
        assertEquals("Do you like this app? Please rate it.", shadowOf(third).getMessage().toString());
        press(third, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(third.isShowing());
        assertNull(arriveFromCamera());
        assertNull(arriveFromCamera());

        AlertDialog sixth = arriveFromCamera();
        press(sixth, DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the market page for the app's package from the application
        // context, and no prompt follows on the next three arrivals.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.nordetix.filtercamera", market.getDataString());
        for (int i = 0; i < 3; i++) {
            assertNull(arriveFromCamera());
        }
    }

    @Test
    public void neverAsksForFeedbackAndStopsThePrompt() {
        // With saveTimes at 2 in the "camera" preferences, the next arrival counts as the third,
        // so the prompt shows without two earlier shots.
        RuntimeEnvironment.getApplication().getSharedPreferences("camera", Context.MODE_PRIVATE)
                .edit().putInt("saveTimes", 2).commit();
        AlertDialog third = arriveFromCamera();
        // The neutral button starts a chooser wrapping a mailto SENDTO with the subject Feedback,
        // and stores scroreDialogNoShow so the prompt is not shown again.
        press(third, DialogInterface.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("camera", Context.MODE_PRIVATE)
                .getBoolean("scroreDialogNoShow", false));
    }

    @Test
    public void aTapClosesTheViewerAndTheUnusedSourceIsDeleted() {
        ActivityController<ImageAcyivity> controller = fromCamera();
        ImageAcyivity activity = controller.get();
        // A down and an up at the same point with no move is a tap, which closes the viewer.
        touch(activity, MotionEvent.ACTION_DOWN, 0.5f);
        touch(activity, MotionEvent.ACTION_UP, 0.5f);
        assertTrue(activity.isFinishing());
        // After a tap close, destroying the viewer deletes the source file, since no editor took
        // it, while the shot is kept.
        controller.destroy();
        assertFalse(source.exists());
        assertTrue(shot.exists());
    }
}
