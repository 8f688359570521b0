/*
 * Checks the ad helper's singleton inside Robolectric activities. An opened interstitial must come
 * back non-null, and a banner must end up as the only child of the layout it is given. An
 * interstitial that gets a "no ad" answer must load again on the main looper's clock, but only
 * while its activity is open. The retry test reads the ad's console output, so it swaps System.out
 * for a buffer and counts the "noAD code" lines.
 */
package com.dalriro.pretty.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.BannerView;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GdtViewTest {

    @Test
    public void opensInterstitialAndBannerPastTheStartDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(GdtView.getInstance().openInterstitial(activity, GdtView.PositionID_Interstitial_01));

        RelativeLayout container = new RelativeLayout(activity);
        BannerView banner = GdtView.getInstance().openBanner(activity, container, GdtView.PositionID_Interstitial_02);
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }

    /** How many "no ad" answers the ad printed. */
    private static int noAds(ByteArrayOutputStream printed) {
        // The split keeps trailing empty pieces because of the -1 limit, so the count stays right
        // when the text ends with the marker: "a noAD code b noAD code" splits into three pieces,
        // which gives 2.
        return printed.toString().split("noAD code", -1).length - 1;
    }

    @Test
    public void withNoAdTheInterstitialLoadsAgainTwentySecondsLaterWhileItsScreenIsOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer at once, so a count taken right after
        // idling sees it.
        System.setOut(new PrintStream(printed, true));
        try {
            GdtView.getInstance().openInterstitial(activity, GdtView.PositionID_Interstitial_03);
            // After 19 simulated seconds only the first load has answered; one more second reaches
            // the 20-second reload.
            looper.idleFor(Duration.ofSeconds(19));
            assertEquals(1, noAds(printed));
            looper.idleFor(Duration.ofSeconds(1));
            assertEquals(2, noAds(printed));
            // a closed screen loads no more
            activity.finish();
            looper.idleFor(Duration.ofSeconds(60));
            assertEquals(2, noAds(printed));
        } finally {
            // Restored in finally so that later tests print to the real console even when an
            // assertion fails.
            System.setOut(out);
        }
    }
}
