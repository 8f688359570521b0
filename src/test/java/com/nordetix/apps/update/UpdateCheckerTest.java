/*
 * Tests the update check against a local server whose published versionCode is compared with the
 * installed versionCode 1. check() runs one UpdateChecker and waits for its background request. It
 * then idles the main looper so the callback and any dialog run, and the tests read the outcome
 * string and the count of shown dialogs. AUTO checks show a found update at most once a day and
 * respect a snooze saved per versionCode; HAND checks show what they find. A forced update is
 * saved, and the next UpdateChecker shows it as soon as it is built, until that versionCode is
 * installed.
 */
package com.nordetix.apps.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;

import com.nordetix.moreapp.server.MoreAppServer;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private MoreAppServer server;
    private Activity activity;
    private String outcome;

    @Before
    public void setUp() throws Exception {
        server = new MoreAppServer();
        // Each test gets its own server, and the checker finds it through this property.
        System.setProperty("moreapp.server", server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("moreapp.server");
        server.stop();
    }

    /** Runs one check in the mode; returns the callback's outcome. The installed versionCode is 1. */
    private String check(UpdateMode mode) throws Exception {
        // Reset so that a check whose callback never fires returns null instead of the previous
        // check's outcome.
        outcome = null;
        // get waits up to ten seconds for the background work and fails the test by throwing if it
        // takes longer; the idle after it runs what was posted back to the main thread, such as
        // the callback and the dialog.
        new UpdateChecker(activity, new UpdateCallback() {
            public void onCheckStart() {
            }

            public void onUpdateFound(UpdateInfo info) {
                outcome = "found " + info.getVersionName();
            }

            public void onNoUpdate() {
                outcome = "none";
            }

            public void onCheckFailed() {
                outcome = "failed";
            }
        }, mode).execute().get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void autoCheckShowsTheUpdateOnceADayAndOpensTheStore() throws Exception {
        // versionCode 2 is above the installed 1, so it counts as an update.
        server.publishVersion(0, "1.1", 2, "Faster filters", false);
        assertEquals("found 1.1", check(UpdateMode.AUTO));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Faster filters", shadowOf(dialog).getMessage().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the store page for this app's own package.
        assertEquals("market://details?id=com.nordetix.filtercamera",
                shadowOf(activity).getNextStartedActivity().getDataString());

        int shown = ShadowDialog.getShownDialogs().size();
        // A second AUTO check still finds the version but shows no new dialog, because one was
        // already shown; a HAND check ignores that limit and shows one more.
        assertEquals("found 1.1", check(UpdateMode.AUTO));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        check(UpdateMode.HAND);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aLongNoteShowsWhole() throws Exception {
        StringBuilder note = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            // 80 copies of a five-character string make a 400-character note, which must appear in
            // full as the dialog message.
            note.append("更快的滤镜");
        }
        server.publishVersion(0, "1.1", 2, note.toString(), false);
        check(UpdateMode.HAND);
        assertEquals(note.toString(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void laterSnoozesThatVersionForThreeDays() throws Exception {
        server.publishVersion(0, "1.1", 2, "Faster filters", false);
        check(UpdateMode.AUTO);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button stores a snooze time for versionCode 2, taken within the last
        // minute.
        assertTrue(UpdatePrefs.getDelayTime(activity, 2) > System.currentTimeMillis() - 60000);

        long now = System.currentTimeMillis();
        // Moving the last reminder a day back lifts the once-a-day limit, so only the snooze
        // decides. A snooze set 2 days ago still holds and one set 4 days ago has run out, which
        // puts its end between the two, matching the three days in the test's name.
        UpdatePrefs.saveLastAttentionTime(activity, now - DateUtils.DAY_IN_MILLIS);
        UpdatePrefs.saveDelay(activity, 2, now - 2 * DateUtils.DAY_IN_MILLIS);
        int shown = ShadowDialog.getShownDialogs().size();
        check(UpdateMode.AUTO);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        UpdatePrefs.saveDelay(activity, 2, now - 4 * DateUtils.DAY_IN_MILLIS);
        check(UpdateMode.AUTO);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void forcedUpdateComesBackAtOnceAndBackLeavesTheApp() throws Exception {
        server.publishVersion(0, "2.0", 3, "Required", true);
        check(UpdateMode.AUTO);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A forced update hides the negative button, so it cannot be put off.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.nordetix.filtercamera",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The next start shows the saved forced update before any request.
        new UpdateChecker(activity, null, UpdateMode.AUTO);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != dialog && again.isShowing());
        // Back on the forced dialog finishes the activity instead of just closing the dialog.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        // once that version is installed, the saved update is dropped
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 3;
        new UpdateChecker(activity, null, UpdateMode.AUTO);
        assertNull(UpdatePrefs.loadUpdateInfo(activity));
    }

    @Test
    public void failedCheckAndSameVersionShowNothing() throws Exception {
        int shown = ShadowDialog.getShownDialogs().size();
        // With nothing published the request fails; a published versionCode of 1 equals the
        // installed one and yields "none"; neither case shows a dialog.
        assertEquals("failed", check(UpdateMode.HAND));
        server.publishVersion(0, "1.0", 1, "Installed", false);
        assertEquals("none", check(UpdateMode.HAND));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
