/*
 * Checks the share sheet opened for one photo file. It covers which targets the sheet shows for
 * the default locale, what a target button starts, and how the sheet reacts to a missing file, a
 * tap outside and rotation. Each test starts the activity with the extras the viewer passes, the
 * photo path and the source screen name, mostly pointing at an empty file in a temporary folder.
 * Started intents come from Robolectric's record, toasts from ShadowToast and analytics events
 * from the "EventAgent" log tag. The activity's animationPlayed and sheetHeight fields are read
 * directly.
 */
package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.nordetix.filtercamera.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * JUnit gives each test a fresh folder and removes it afterwards, so photo.jpg never carries
     * over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Started as the viewer starts it: the photo's path and the screen it comes from. */
    private static ActivityController<ShareActivity> start(String path) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("sharepath", path)
                .putExtra("sharefrom", "ImageActivity");
        return Robolectric.buildActivity(ShareActivity.class, intent).setup();
    }

    private ShareActivity startWithPhoto() throws Exception {
        File photo = new File(folder.getRoot(), "photo.jpg");
        // An empty file is enough, since the tests only need the path to exist.
        photo.createNewFile();
        return start(photo.getPath()).get();
    }

    /**
     * Returns the drawable resource an icon button was inflated with, so the tests compare
     * resource ids rather than pixels.
     */
    private static int icon(ShareActivity activity, int buttonId) {
        return shadowOf(((ImageButton) activity.findViewById(buttonId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sheetShowsTheTargetsOfTheLanguageAndSlidesIn() throws Exception {
        // The default locale is read as each new activity is set up, so each startWithPhoto after
        // a change builds a sheet for that locale. button1 holds the first target of that
        // language's list.
        Locale.setDefault(Locale.CHINA);
        assertEquals(R.drawable.imac_weixin_icon_sel, icon(startWithPhoto(), R.id.ib_share_button1));
        Locale.setDefault(Locale.KOREA);
        assertEquals(R.drawable.imac_line_icon_sel, icon(startWithPhoto(), R.id.ib_share_button1));
        Locale.setDefault(Locale.US);
        ShareActivity activity = startWithPhoto();
        assertEquals(R.drawable.imac_insgram_icon_sel, icon(activity, R.id.ib_share_button1));
        assertEquals(R.drawable.imac_tumblr_icon_sel, icon(activity, R.id.ib_share_button7));
        assertEquals(R.drawable.imac_gengduo_icon_sel, icon(activity, R.id.ib_share_button8));
        // Once laid out, the sheet's height is measured and the slide-in has run.
        assertTrue(activity.animationPlayed);
        assertEquals(activity.findViewById(R.id.rl_share_root).getHeight(), activity.sheetHeight);
        assertTrue(activity.sheetHeight > 0);
    }

    @Test
    public void targetSendsThePhotoToItsApp() throws Exception {
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Registering the package lets the installed check pass; without it the click only shows a
        // toast, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(instagram);
        ShareActivity activity = startWithPhoto();
        ShadowLog.clear();
        activity.findViewById(R.id.ib_share_button1).performClick();

        // The button starts a chooser. The ACTION_SEND inside it is bound to the
        // com.instagram.android package and carries the photo as a file Uri.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(new File(folder.getRoot(), "photo.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // With sharefrom set to ImageActivity, the event carries the share_ prefix followed by the
        // target package.
        assertEquals("Share: share_com.instagram.android", ShadowLog.getLogsForTag("EventAgent").get(0).msg);
    }

    @Test
    public void aTargetThatIsNotInstalledIsTold() throws Exception {
        ShareActivity activity = startWithPhoto();
        // Nothing is installed in this test, so the second target counts as missing and no
        // activity starts.
        activity.findViewById(R.id.ib_share_button2).performClick();
        assertEquals("This app is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreSendsThePhotoToAnyApp() throws Exception {
        ShareActivity activity = startWithPhoto();
        // The last button names no package, so any app that takes the send can answer it.
        activity.findViewById(R.id.ib_share_button8).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aMissingPhotoIsToldAndTheSheetHides() {
        // The file is never created, so the check fails during setup and hides the sheet rather
        // than closing the screen.
        ShareActivity activity = start(new File(folder.getRoot(), "gone.jpg").getPath()).get();
        assertEquals("The picture is no longer there", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_share_root).getVisibility());
    }

    @Test
    public void aTapOutsideSlidesTheSheetOutAndCloses() throws Exception {
        ShareActivity activity = startWithPhoto();
        // The sheet itself is tapped first, then the surrounding root; neither tap finishes the
        // activity at once.
        activity.findViewById(R.id.rl_share_root).performClick();
        activity.findViewById(R.id.rl_shareactivity_root).performClick();
        assertFalse(activity.isFinishing());
        // Finishing waits for the slide-out, and 600 ms of main looper time lets it complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationRebuildsTheSheet() throws Exception {
        // folder.newFile gives an empty, uniquely named file, which is enough for the sheet to
        // show.
        ActivityController<ShareActivity> controller = start(folder.newFile().getPath());
        ShareActivity activity = controller.get();
        View before = activity.findViewById(R.id.rl_share_root);
        // Switching to landscape qualifiers and signalling a configuration change lets the
        // activity handle the change itself instead of being recreated.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        // The manifest keeps the activity: it rebuilds the sheet itself, landscape as wide as the screen.
        assertSame(activity, controller.get());
        View after = activity.findViewById(R.id.rl_share_root);
        // A new sheet view replaces the old one. It has RelativeLayout parameters, and its width
        // equals the screen width in pixels.
        assertNotSame(before, after);
        assertSame(RelativeLayout.LayoutParams.class, after.getLayoutParams().getClass());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, after.getLayoutParams().width);
    }
}
