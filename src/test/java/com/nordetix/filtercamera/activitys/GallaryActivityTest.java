/*
 * Robolectric tests drive the gallery screen against a media store served by the Photos helper.
 * Before each test, two photos go into the app's photo folder and one into a temporary folder.
 * Each test starts the activity and waits for its loading dialog to close, then checks the grid,
 * taps and the results handed back to the screen. The grid lists only the photo folder, newest
 * first, and reloads on resume. A tap starts the viewer, the retake button starts a picker whose
 * answer goes to the editor, and the title bar's left button finishes the screen.
 */
package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.config.ScreenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GallaryActivityTest {

    /**
     * A directory outside the photo folder, so a photo filed there must not appear in the grid.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The folder the gallery lists; expected paths are built from it.
     */
    private final File photos = new File(AppConstants.PHOTO_FOLDER);
    /**
     * Uri that Photos.add returned for older.jpg, kept so a picker answer can name a row that
     * exists in the store.
     */
    private Uri older;

    @After
    public void closeMediaStore() {
        // Closes the store that the @Before method served, after every test.
        Photos.closeMediaStore();
    }

    @Before
    public void twoPhotosInTheFolderAndOneElsewhere() throws Exception {
        // The third argument of add orders the photos: newer.jpg at 200 is expected first, ahead
        // of older.jpg at 100. other.jpg is at 300 and so the newest, but it lies outside the
        // photo folder and must still be left out.
        Photos.serveMediaStore();
        older = Photos.add(photos, "older.jpg", 100);
        Photos.add(photos, "newer.jpg", 200);
        Photos.add(folder.getRoot(), "other.jpg", 300);
    }

    /** Started as the camera screen starts it. */
    private ActivityController<GallaryActivity> start() throws Exception {
        // setup() takes the activity through create, start and resume, as it would be when opened
        // with a plain ACTION_MAIN intent.
        ActivityController<GallaryActivity> controller = Robolectric.buildActivity(GallaryActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup();
        // The load is awaited through the latest dialog: once it is no longer showing, the adapter
        // is taken as filled.
        Photos.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return controller;
    }

    @Test
    public void gridShowsThePhotoFolderNewestFirstAndReloadsOnResume() throws Exception {
        ActivityController<GallaryActivity> controller = start();
        GallaryActivity activity = controller.get();
        // Only the two photo-folder files count; other.jpg is excluded.
        assertEquals(2, activity.adapter.getCount());
        // The adapter item's getName carries the full path, not just the file name.
        assertEquals(new File(photos, "newer.jpg").getPath(), activity.adapter.getPhoto(0).getName());
        GridView grid = activity.findViewById(R.id.gv_galary);
        // Cells are square: a third of the screen width is also the row height, so a 480-pixel
        // width gives 160-pixel cells.
        int cell = ScreenUtils.getScreenWidth(activity) / 3;
        assertEquals(cell, activity.adapter.getView(0, null, grid).getLayoutParams().height);

        // newest.jpg joins the folder after the first load; pause then resume must reload it, and
        // the count is awaited because the reload does not finish at once.
        Photos.add(photos, "newest.jpg", 300);
        controller.pause().resume();
        Photos.await(() -> activity.adapter.getCount() == 3);
    }

    @Test
    public void aTapOpensThePhotoInTheViewer() throws Exception {
        GallaryActivity activity = start().get();
        GridView grid = activity.findViewById(R.id.gv_galary);
        // Position 1 is the second cell, older.jpg, since newer.jpg is listed first.
        grid.performItemClick(null, 1, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageAcyivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(photos, "older.jpg").getPath(), intent.getStringExtra("picPath"));
        // The viewer is told it came from the gallery, which in its own tests makes it page the
        // whole folder.
        assertEquals("GallaryActivity", intent.getStringExtra("picFrom"));
    }

    @Test
    public void retakeOpensThePickedPhotoInTheEditor() throws Exception {
        GallaryActivity activity = start().get();
        activity.findViewById(R.id.ib_retake_camera).performClick();
        // The retake button asks for a photo with ACTION_PICK on the store's collection and waits
        // for a result.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Photos.MEDIA, pick.intent.getData());

        // Handing back older.jpg's content Uri; the activity resolves it to a file path through
        // the store before starting the editor.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(older));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(new File(photos, "older.jpg").getPath(), edit.getStringExtra("imagepath"));
        // Without a separate source file the editor gets "nofile" and an angle of 0.
        assertEquals("nofile", edit.getStringExtra("sourcePicPath"));
        assertEquals(0, edit.getIntExtra("picAngle", -1));

        // A file Uri gives its path.
        File file = new File(folder.getRoot(), "other.jpg");
        // A file Uri is not looked up in the store, so a file outside the photo folder is accepted
        // too.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("imagepath"));
    }

    @Test
    public void anAnswerThatIsNoPhotoIsTold() throws Exception {
        GallaryActivity activity = start().get();
        activity.findViewById(R.id.ib_retake_camera).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(Photos.MEDIA, 99)));
        assertEquals("The picture could not be loaded", ShadowToast.getTextOfLatestToast());
        // Nothing picked: nothing happens. The picker is still the last screen started.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backCloses() throws Exception {
        GallaryActivity activity = start().get();
        assertFalse(activity.isFinishing());
        // title_left_bt is the title bar's back button.
        activity.findViewById(R.id.title_left_bt).performClick();
        assertTrue(activity.isFinishing());
    }
}
