/*
 * Drives EditActivity under Robolectric: each test starts it as the camera's viewer or the gallery
 * would, through intent extras pointing at JPEGs written into a temporary folder. The tests then
 * click buttons, tap rows in the panel fragments, drag seek bars and press back. They check views,
 * toasts, dialogs, saved files, started intents, preferences and private fields read by
 * reflection. Background work is awaited by idling the paused main looper, by polling with real
 * sleeps, or by advancing the looper clock so panel animations end. AppConstants.maxImageSize and
 * the folder at AppConstants.PHOTO_FOLDER are static and shared, so one test's writes there can be
 * seen by later tests.
 */
package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.filterlist.EffectTypeFragment;
import com.nordetix.filtercamera.filterlist.FilterListFragment;
import com.nordetix.filtercamera.filterlist.EditorFilterListFragment;
import com.nordetix.filtercamera.filterlist.FilterTypeFragment;
import com.nordetix.filtercamera.model.ImageEditInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Native graphics mode makes Bitmap, Canvas and JPEG compression produce real pixels, which
 * photo() and the pixel checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /**
     * Opaque red in ARGB: alpha FF, red FF, green and blue 00.
     */
    private static final int RED = 0xFFFF0000;

    /**
     * The rule creates a fresh root folder before each test and deletes it afterwards, so every
     * photo() file lives only for one test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A red photo; its top half in the colour top. */
    private File photo(String name, int width, int height, int top) throws Exception {
        // The file is created under this test's temporary root, so names such as out.jpg cannot
        // clash between tests.
        File file = new File(folder.getRoot(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(RED);
        Canvas canvas = new Canvas(bitmap);
        // The clip limits the next fill to rows 0 up to height/2; for a 40x30 photo that is rows 0
        // to 14, and the rest stays red.
        canvas.clipRect(0, 0, width, height / 2);
        canvas.drawColor(top);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy even at quality 100, so the checks on these photos use thresholds such
            // as above 200 and below 50 rather than exact colours.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The try-with-resources block has closed the stream by now, so the activity reads a
        // complete file.
        return file;
    }

    /**
     * Started as the viewer starts it after a shot: the filtered photo and the camera's unfiltered one (white at its
     * top), turned by the back camera's turn.
     */
    private ActivityController<EditActivity> fromCamera(int cameraId) throws Exception {
        // The output photo is 30x40 portrait and entirely red, since its top colour is also RED;
        // the source is 40x30 landscape. The value 101 comes back later as the filter that cancel
        // restores.
        Intent intent = new Intent()
                .putExtra("imagepath", photo("out.jpg", 30, 40, RED).getPath())
                .putExtra("sourcePicPath", photo("src.jpg", 40, 30, Color.WHITE).getPath())
                .putExtra("picAngle", 90)
                .putExtra("srcfilterIndex", 101)
                .putExtra("mCurrentCameraId", cameraId)
                .putExtra("ProportionMode", 0);
        // setup() runs create, start, resume and makes the activity visible, so its views are laid
        // out and have sizes before any assertion.
        return Robolectric.buildActivity(EditActivity.class, intent).setup();
    }

    /** Started as the gallery starts it with a photo from the system album. */
    private ActivityController<EditActivity> fromAlbum(String path) {
        // The album start gives no turn and a source path that names no photo here; the closing
        // test checks that the album photo survives.
        Intent intent = new Intent().putExtra("imagepath", path)
                .putExtra("sourcePicPath", "nofile").putExtra("picAngle", 0);
        return Robolectric.buildActivity(EditActivity.class, intent).setup();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock, so
        // posted click handlers and results from worker threads get delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms real sleep, about five seconds, and idles after each
        // sleep so results posted from background threads arrive; a condition already true costs
        // no sleep.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // If the condition never held within the limit, the test fails here.
        assertTrue(done.getAsBoolean());
    }

    /** Waits for a render: the progress shows, then hides once the picture is there. */
    private static void rendered() throws InterruptedException {
        // Idling first lets the work posted by the last tap show its dialog before the latest
        // dialog is captured.
        idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        // A call after a tap that starts no render fails here, because the latest dialog is then
        // not a ProgressDialog.
        assertTrue(progress instanceof ProgressDialog);
        until(() -> !progress.isShowing());
    }

    /** Whether the view draws the red photo as it opened (the renderer's stand-in computes no pixel). */
    private static boolean drawsTheOpenedPhoto(View view) {
        // Draws the view into a bitmap of its own size and samples the centre pixel; for the
        // 320x427 image view that is pixel (160, 213).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        // The camera output is all red, so this holds while the view still shows that photo and
        // becomes false once a filter has changed it.
        return Color.red(pixel) > 200 && Color.blue(pixel) < 50;
    }

    private static Fragment shown(EditActivity activity, int containerId) {
        // A tap replaces the panel's fragment in a transaction; committing it first stops
        // findFragmentById from returning the fragment that was there before.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    private static void tapRow(Fragment fragment, int listId, int position) {
        // Expects the list's first child to be the ViewGroup that holds the rows, and counts
        // positions from zero inside it.
        ViewGroup list = (ViewGroup) fragment.getView().findViewById(listId);
        ((ViewGroup) list.getChildAt(0)).getChildAt(position).performClick();
    }

    private static void click(EditActivity activity, int id) {
        // Idling after the click runs anything the click handler posted.
        activity.findViewById(id).performClick();
        idle();
    }

    private static int barColour(SeekBar bar) {
        // The casts assume the bar's progress drawable is a LayerDrawable whose progress layer is
        // a ClipDrawable around a ColorDrawable; any other drawable throws ClassCastException and
        // fails the test.
        LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
        return ((ColorDrawable) ((ClipDrawable) layers.findDrawableByLayerId(android.R.id.progress)).getDrawable()).getColor();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Both down time and event time are now, with meta state 0; y is the view's vertical
        // middle, so only x places the touch along the track.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /** A filter picked from the editor's filter panel: group 3, its third filter. */
    private static void pickFilter(EditActivity activity) throws InterruptedException {
        // The panel's fragment is looked up again before the second tap because the first tap
        // swaps the type list for the filter list.
        click(activity, R.id.bt_edit_openfilter);
        tapRow(shown(activity, R.id.edit_frame_menu), R.id.hl_filtertype, 2);
        tapRow(shown(activity, R.id.edit_frame_menu), R.id.hl_filter_HListView, 3);
        rendered();
    }

    private static void save(EditActivity activity) throws InterruptedException {
        // The save is awaited by polling for any toast, which appears whether the save worked or
        // not.
        click(activity, R.id.bt_edit_save);
        until(() -> ShadowToast.getLatestToast() != null);
    }

    private static File[] photos() {
        // listFiles() returns null when the folder is missing or is not a directory; an empty
        // array then lets counts start at zero.
        File[] files = new File(AppConstants.PHOTO_FOLDER).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void opensThePhotoFittedToTheScreen() throws Exception {
        // Starting from 2048 lets the next assertion prove that the activity itself lowered the
        // shared static value.
        AppConstants.maxImageSize = 2048;
        EditActivity activity = fromCamera(0).get();
        // a 320x470 screen is a small one: photos load at 1080 at most from now on
        assertEquals(1080, AppConstants.maxImageSize);
        // The image view is placed inside the jigsaw view.
        assertSame(activity.findViewById(R.id.edit_jigsaw_view), activity.imageView.getParent());
        assertEquals(320, activity.imageView.getWidth());
        // The output photo is 30x40, so at the full 320 width its height is 320 * 40 / 30 = 426.7,
        // shown as 427.
        assertEquals(427, activity.imageView.getHeight());
        assertTrue(drawsTheOpenedPhoto(activity.imageView));
        assertFalse(activity.imageView.getIsSavePic());
        assertEquals(View.GONE, activity.filterListLayout.getVisibility());
        assertEquals(View.GONE, activity.effectSeekBar.getVisibility());
    }

    /** Whether the picture the edits start from (after a pick) has the white top of the camera's shot on its left. */
    private static boolean editsStartWithTheTopOnTheLeft(EditActivity activity) throws InterruptedException {
        pickFilter(activity);
        // Reads the private field "base" of the image view by reflection; the source photo is
        // 40x30 with a white top half, so after a 90 degree turn that white half lies on the left
        // or the right side.
        Bitmap base = ReflectionHelpers.getField(activity.imageView, "base");
        int middle = base.getHeight() / 2;
        // Samples the middle row two pixels in from each edge; green above 200 marks white and
        // green below 50 marks red, since pure red has no green.
        return Color.green(base.getPixel(2, middle)) > 200 && Color.green(base.getPixel(base.getWidth() - 3, middle)) < 50;
    }

    @Test
    public void theEditsStartFromTheCamerasShotTurnedAsTheCameraSavedIt() throws Exception {
        // With camera id 0 the white half does not end up on the left.
        assertFalse(editsStartWithTheTopOnTheLeft(fromCamera(0).get()));
        // the front camera turns the other way
        assertTrue(editsStartWithTheTopOnTheLeft(fromCamera(1).get()));
    }

    @Test
    public void aPhotoThatCannotBeLoadedIsToldAndTheScreenCloses() {
        // Nothing is ever written to gone.jpg, so loading it cannot succeed.
        EditActivity activity = fromAlbum(new File(folder.getRoot(), "gone.jpg").getPath()).get();
        assertEquals(activity.getString(R.string.pic_loaded_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterPanelPutsThePickInSlotOneAndShowsItsStrengthBars() throws Exception {
        EditActivity activity = fromCamera(0).get();
        click(activity, R.id.bt_edit_openfilter);
        assertEquals(View.VISIBLE, activity.filterListLayout.getVisibility());
        // The filter panel opens on the type list; tapping type row 2 swaps it for the editor's
        // filter list.
        assertTrue(shown(activity, R.id.edit_frame_menu) instanceof FilterTypeFragment);
        tapRow(shown(activity, R.id.edit_frame_menu), R.id.hl_filtertype, 2);
        assertTrue(shown(activity, R.id.edit_frame_menu) instanceof EditorFilterListFragment);
        // The filter name button now shows the drawable of the type chosen at row 2.
        assertEquals(R.drawable.filtertype_retro,
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.ib_edit_filterbutton_filtername)).getDrawable()).getCreatedFromResId());
        tapRow(shown(activity, R.id.edit_frame_menu), R.id.hl_filter_HListView, 3);
        rendered();
        assertFalse(drawsTheOpenedPhoto(activity.imageView));
        // the picked filter's tint fills the shown bar
        assertEquals(View.VISIBLE, activity.filterSeekBar.getVisibility());
        // filterProgress holds the tint colour that the shown bar's progress layer is filled with.
        assertEquals(activity.filterProgress, barColour(activity.filterSeekBarShow));
        assertTrue(activity.filterProgress != 0);

        // the slide-down ends with the panel gone and the bottom bar back
        click(activity, R.id.bt_edit_filterlist_back);
        // Moving the looper clock 600 ms forward lets the slide-down animation and its end
        // listener run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.filterListLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
        // opened again, the panel keeps its list: the type list is not added twice
        click(activity, R.id.bt_edit_openfilter);
        // The menu container holds exactly two children after reopening, the same count as before
        // the panel was closed.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.edit_frame_menu)).getChildCount());
        // Back while the panel is open hides the panel instead of finishing the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.filterListLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void effectPanelPutsThePickInSlotTwoAndOriginalTakesItOut() throws Exception {
        EditActivity activity = fromCamera(0).get();
        click(activity, R.id.bt_edit_openeffect);
        assertEquals(View.VISIBLE, activity.effectListLayout.getVisibility());
        // In the effect panel, type row 1 leads to a plain FilterListFragment.
        tapRow(shown(activity, R.id.edit_effect_frame_menu), R.id.hl_filtertype, 1);
        assertTrue(shown(activity, R.id.edit_effect_frame_menu) instanceof FilterListFragment);
        tapRow(shown(activity, R.id.edit_effect_frame_menu), R.id.hl_filter_HListView, 2);
        rendered();
        assertEquals(View.VISIBLE, activity.effectSeekBar.getVisibility());
        // A newly picked effect shows its strength bar at 100.
        assertEquals(100, activity.effectSeekBarShow.getProgress());
        // back to the effect types, where the first one takes the effect out again
        shown(activity, R.id.edit_effect_frame_menu).getView().findViewById(R.id.ib_filterlist_backbutton).performClick();
        Fragment types = shown(activity, R.id.edit_effect_frame_menu);
        assertTrue(types instanceof EffectTypeFragment);
        tapRow(types, R.id.hl_filtertype, 0);
        rendered();
        assertEquals(View.GONE, activity.effectSeekBar.getVisibility());
        // The type list stays in place after that tap rather than being replaced.
        assertSame(types, shown(activity, R.id.edit_effect_frame_menu));
    }

    private static int filterId(FilterConfig config) {
        // filterType is a private field of FilterConfig, read by reflection so tests can compare
        // ids such as 101 and 0.
        return ReflectionHelpers.getField(config, "filterType");
    }

    @Test
    public void okKeepsThePanelsPickAndCancelUndoesIt() throws Exception {
        EditActivity activity = fromCamera(0).get();
        // The same ImageEditInfo object is kept for the whole test, so later reads show what the
        // activity changed in it.
        ImageEditInfo edits = ReflectionHelpers.getField(activity, "editInfo");
        pickFilter(activity);
        FilterConfig picked = edits.getFilterOne();
        click(activity, R.id.ib_edit_filterbutton_sure);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.filterListLayout.getVisibility());
        // assertSame proves that OK kept the exact FilterConfig object picked in the panel.
        assertSame(picked, edits.getFilterOne());

        // cancel puts back the filter the camera took the photo with
        click(activity, R.id.bt_edit_openfilter);
        click(activity, R.id.ib_edit_filterbutton_cancle);
        rendered();
        // 101 is the srcfilterIndex extra that fromCamera passed in.
        assertEquals(101, filterId(edits.getFilterOne()));
        assertEquals(View.GONE, activity.filterSeekBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.filterListLayout.getVisibility());

        // and takes a picked effect out
        click(activity, R.id.bt_edit_openeffect);
        tapRow(shown(activity, R.id.edit_effect_frame_menu), R.id.hl_filtertype, 1);
        tapRow(shown(activity, R.id.edit_effect_frame_menu), R.id.hl_filter_HListView, 2);
        rendered();
        click(activity, R.id.ib_edit_effectbutton_cancle);
        rendered();
        // After cancel, the second slot holds a config whose filterType is 0.
        assertEquals(0, filterId(edits.getFilterTwo()));
        assertEquals(View.GONE, activity.effectSeekBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.effectListLayout.getVisibility());
    }

    @Test
    public void draggingAStrengthBarReRendersWhenItIsLetGo() throws Exception {
        EditActivity activity = fromCamera(0).get();
        pickFilter(activity);
        // Saving before the drag lets the final check prove that changing a strength marks the
        // picture unsaved again.
        save(activity);
        SeekBar bar = activity.filterSeekBar;
        // Pressing at the left padding puts the thumb at the start of the track; while it is held
        // the filter panel's back button is disabled.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getPaddingLeft());
        assertFalse(activity.filterBackButton.isEnabled());
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
        assertTrue(activity.filterBackButton.isEnabled());
        // Releasing at half the bar's width gives about 50 of 100; the delta of 2 absorbs the
        // padding at both ends of the track.
        assertEquals(50, activity.filterIntensity, 2);
        assertEquals(activity.filterIntensity, activity.filterSeekBarShow.getProgress());
        rendered();
        assertFalse(activity.imageView.getIsSavePic());

        // the effect bar is drawn at the effect's strength, in the effect colour
        click(activity, R.id.bt_edit_openeffect);
        tapRow(shown(activity, R.id.edit_effect_frame_menu), R.id.hl_filtertype, 1);
        tapRow(shown(activity, R.id.edit_effect_frame_menu), R.id.hl_filter_HListView, 2);
        rendered();
        bar = activity.effectSeekBar;
        // Pressing at the right end of the track sets the effect bar to 100 and tints its progress
        // layer with effectColor.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - bar.getPaddingRight());
        assertFalse(activity.effectBackButton.isEnabled());
        assertEquals(100, bar.getProgress());
        assertEquals(activity.effectColor, barColour(bar));
        // Releasing at the left end moves the thumb to 0, and the released value becomes the
        // effect strength.
        touch(bar, MotionEvent.ACTION_UP, bar.getPaddingLeft());
        assertEquals(0, activity.effectIntensity);
        assertEquals(0, activity.effectSeekBarShow.getProgress());
        rendered();
    }

    @Test
    public void saveWritesThePhotoOnceThenOnlyTellsItIsSaved() throws Exception {
        // Clearing the log first means the search for the EventAgent line below sees only this
        // test's lines.
        ShadowLog.clear();
        EditActivity activity = fromCamera(0).get();
        String output = activity.getIntent().getStringExtra("imagepath");
        pickFilter(activity);
        // Counting the files before the save lets the test prove that exactly one file is added.
        int before = photos().length;
        save(activity);
        assertEquals(activity.getString(R.string.pic_seve_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.imageView.getIsSavePic());
        assertEquals(before + 1, photos().length);
        File saved = new File(activity.currentPath);
        assertEquals(new File(AppConstants.PHOTO_FOLDER), saved.getParentFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read, which is enough for the type and size
        // checks.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(new java.io.FileInputStream(saved), null, options);
        assertEquals("image/jpeg", options.outMimeType);
        // The saved JPEG is as wide as the image view, 320 pixels here.
        assertEquals(activity.imageView.getWidth(), options.outWidth);
        // the camera's filtered photo leaves the MediaStore: the edit stands for it
        assertEquals(output, shadowOf(activity.getContentResolver()).getDeleteStatements().get(0).getSelectionArgs()[0]);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.getContentResolver()).getDeletedUris().get(0));
        // the filter and the effect picked are logged as a pair
        assertTrue(ShadowLog.getLogsForTag("EventAgent").stream().anyMatch(l -> l.msg.equals("EditorFilter: EditorFilter_59")));

        // Resetting the toasts makes the next assertion see only the toast from the second save;
        // the file count staying at before + 1 shows that nothing new was written.
        ShadowToast.reset();
        click(activity, R.id.bt_edit_save);
        assertEquals(activity.getString(R.string.pic_seve_success), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, photos().length);
        // saved, the editor closes with no question once its panel is down
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoThatCannotBeWrittenIsTold() throws Exception {
        // Makes the photo folder an ordinary empty file so that saving into it fails; any existing
        // folder is moved into the temporary root first.
        File photoFolder = new File(AppConstants.PHOTO_FOLDER);
        File moved = new File(folder.getRoot(), "photos");
        photoFolder.getParentFile().mkdirs();
        // If the folder did not exist, nothing is moved and the later renameTo simply does
        // nothing.
        assertTrue(!photoFolder.exists() || photoFolder.renameTo(moved));
        assertTrue(photoFolder.createNewFile());
        try {
            EditActivity activity = fromAlbum(photo("album.jpg", 40, 30, RED).getPath()).get();
            click(activity, R.id.bt_edit_share);
            until(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.pic_seve_fail), ShadowToast.getTextOfLatestToast());
            // After the failed save, no share screen is started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // The file is deleted before the moved folder is renamed back, because the rename
            // cannot replace an existing file.
            photoFolder.delete();
            moved.renameTo(photoFolder);
        }
    }

    @Test
    public void shareSavesAnUnsavedEditFirstThenOpensTheSheet() throws Exception {
        EditActivity activity = fromAlbum(photo("album.jpg", 40, 30, RED).getPath()).get();
        click(activity, R.id.bt_edit_share);
        // The wait ends once the picture counts as saved and the latest dialog has been hidden.
        until(() -> activity.imageView.getIsSavePic() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(new File(AppConstants.PHOTO_FOLDER), new File(share.getStringExtra("sharepath")).getParentFile());
        assertEquals("EditActivity", share.getStringExtra("sharefrom"));
        // No toast has appeared yet at this point; the success toast arrives only after the looper
        // clock moves forward 500 ms.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(activity.getString(R.string.pic_seve_success), ShadowToast.getTextOfLatestToast());
        // once saved, the sheet opens at once with the same photo
        click(activity, R.id.bt_edit_share);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(share.getStringExtra("sharepath"), again.getStringExtra("sharepath"));
        assertEquals("EditActivity", again.getStringExtra("sharefrom"));
    }

    @Test
    public void adjustAsksForFeedbackAndItsDotGoesForGood() throws Exception {
        EditActivity activity = fromCamera(0).get();
        View dot = activity.findViewById(R.id.bt_edit_openadjust_point);
        assertEquals(View.VISIBLE, dot.getVisibility());
        click(activity, R.id.bt_edit_openadjust);
        assertEquals(View.GONE, dot.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts a chooser that wraps an ACTION_SENDTO intent with a mailto address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        click(activity, R.id.bt_edit_openadjust);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining only closes the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The dot's state is kept as false under "adjustpointshow" in the "camera" preferences.
        assertFalse(activity.getSharedPreferences("camera", Context.MODE_PRIVATE).getBoolean("adjustpointshow", true));
        // A second activity started in the same test reads those same preferences, so its dot
        // starts hidden.
        assertEquals(View.GONE, fromCamera(0).get().findViewById(R.id.bt_edit_openadjust_point).getVisibility());
    }

    @Test
    public void leavingAnUnsavedEditAsksFirst() throws Exception {
        EditActivity activity = fromCamera(0).get();
        // With an unsaved edit, the title bar's left button asks before leaving; the negative
        // button keeps the activity open.
        click(activity, R.id.title_left_bt);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        // Back asks the same question, and its positive button finishes the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingDeletesTheCameraShotButNotAnAlbumPhoto() throws Exception {
        ActivityController<EditActivity> camera = fromCamera(0);
        File source = new File(camera.get().getIntent().getStringExtra("sourcePicPath"));
        File output = new File(camera.get().getIntent().getStringExtra("imagepath"));
        // Destroying a camera-started editor deletes the unfiltered source photo and keeps the
        // filtered output.
        camera.pause().stop().destroy();
        assertFalse(source.exists());
        assertTrue(output.exists());

        File album = photo("album.jpg", 40, 30, RED);
        // An album photo passes through the same lifecycle steps and is left in place.
        fromAlbum(album.getPath()).pause().stop().destroy();
        assertTrue(album.exists());
    }
}
