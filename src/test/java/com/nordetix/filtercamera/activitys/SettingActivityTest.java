/*
 * Drives the settings screen through its rows and checks what each one starts or stores. The start
 * helper builds the extras the screen reads, a serialized list of sizes and a camera id, and then
 * sets the activity up. Row clicks are read back from Robolectric's record of started activities,
 * its latest alert dialog, the "camera" shared preferences and the "EventAgent" log tag. The size
 * tests depend on that list's layout: each entry's range fields carry width and height, and
 * setReversed flags the current size.
 */
package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.model.AdjustParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Started as CameraActivity starts it: the camera's 4:3 sizes, largest first, the current one marked. */
    private static SettingActivity start(int cameraId, int currentWidth, int... sizes) {
        ArrayList<AdjustParams> list = new ArrayList<>();
        // Sizes arrive flattened as width, height pairs, so the loop steps by two and an odd count
        // throws at sizes[i + 1]. A size is flagged current when its width alone equals
        // currentWidth, so passing 0 flags none.
        for (int i = 0; i < sizes.length; i += 2) {
            AdjustParams size = new AdjustParams();
            size.setRangeMin(sizes[i]);
            size.setRangeMax(sizes[i + 1]);
            size.setReversed(sizes[i] == currentWidth);
            list.add(size);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        Bundle bundle = new Bundle();
        // The list goes into a Bundle as a Serializable under cameraUsefulSize, next to the camera
        // id. Id 0 leads to the _Back preference keys and id 1 to the _Front keys in the tests
        // below.
        bundle.putSerializable("cameraUsefulSize", list);
        intent.putExtras(bundle);
        intent.putExtra("mCurrentCameraId", cameraId);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Clicks a row and returns the intent wrapped in the chooser it started, failing when the
     * started intent is not a chooser.
     */
    private static Intent chosen(SettingActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheVersion() {
        SettingActivity activity = start(0, 0);
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.rl_setting_version_textview)).getText().toString());
    }

    @Test
    public void rateOpensTheStorePage() {
        SettingActivity activity = start(0, 0);
        activity.findViewById(R.id.rl_setting_givestars).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.nordetix.filtercamera", intent.getDataString());
    }

    @Test
    public void tellAFriendSharesTheText() {
        SettingActivity activity = start(0, 0);
        Intent send = chosen(activity, R.id.rl_setting_tellfriend);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.setting_share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackWritesAMail() {
        SettingActivity activity = start(0, 0);
        Intent mail = chosen(activity, R.id.rl_setting_fadeback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body opens with the same 1.0 that the version row shows as V 1.0.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("1.0:"));
    }

    /**
     * Returns null when the click shows no dialog, which the test without extras relies on.
     */
    private static AlertDialog openSizes(SettingActivity activity) {
        activity.findViewById(R.id.rl_setting_pixels).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void backCameraOffersWholeMegapixelsAndStoresThePick() {
        // 12.6 MP is over the 8 MP cap, 0.3 MP rounds to 0, 3264x2176 repeats 7 MP after 3072x2304.
        SettingActivity activity = start(0, 2592,
                4096, 3072, 3264, 2448, 3072, 2304, 3264, 2176, 2592, 1944, 2048, 1536, 640, 480);
        // Worked through: 3264x2448 is 7,990,272 pixels, shown as 8.0 MP, and 3072x2304 gives 7.0.
        // 2592x1944 gives 5.0 and is the flagged one because its width is 2592, hence checked
        // position 2. Then 2048x1536 gives 3.0.
        AlertDialog dialog = openSizes(activity);
        assertArrayEquals(new CharSequence[] {"8.0 MP", "7.0 MP", "5.0 MP", "3.0 MP"}, shadowOf(dialog).getItems());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());

        ShadowLog.clear();
        // Item 3 is 2048x1536 = 3,145,728 pixels, which is logged as 314万像素 for the back camera.
        // Only the _Back keys are written.
        shadowOf(dialog).clickOnItem(3);
        SharedPreferences prefs = activity.getSharedPreferences("camera", 0);
        assertEquals(2048, prefs.getInt("picOutWidth_Back", 0));
        assertEquals(1536, prefs.getInt("picOutHeight_Back", 0));
        assertFalse(prefs.contains("picOutWidth_Front"));
        assertEquals("Resolution: resolution_back_314万像素", ShadowLog.getLogsForTag("EventAgent").get(0).msg);

        assertTrue(dialog.isShowing());
        // The dialog stays up after the pick and is dismissed only once the main looper has run
        // 100 ms of delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        // The pick is the marked size the next time the dialog opens.
        assertEquals(3, openSizes(activity).getListView().getCheckedItemPosition());
    }

    @Test
    public void frontCameraOffersTenthsAndStoresThePick() {
        // Front sizes are shown to a tenth: 1280x960 = 1,228,800 pixels gives 1.2 MP and 640x480
        // gives 0.3. 160x120 = 19,200 pixels is not offered.
        SettingActivity activity = start(1, 0, 1280, 960, 640, 480, 160, 120);
        AlertDialog dialog = openSizes(activity);
        assertArrayEquals(new CharSequence[] {"1.2 MP", "0.3 MP"}, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(1);
        SharedPreferences prefs = activity.getSharedPreferences("camera", 0);
        assertEquals(640, prefs.getInt("picOutWidth_Front", 0));
        assertEquals(480, prefs.getInt("picOutHeight_Front", 0));
    }

    @Test
    public void withoutTheCameraExtrasNoSizeIsOffered() {
        // Built with no intent extras, so the screen has no size list and the pixels row opens
        // nothing.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNull(openSizes(activity));
    }

    @Test
    public void backCloses() {
        SettingActivity activity = start(0, 0);
        // The title bar's left button finishes the activity.
        activity.findViewById(R.id.title_left_bt).performClick();
        assertTrue(activity.isFinishing());
    }
}
