package com.dalriro.pretty.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.BannerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
