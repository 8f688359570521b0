/*
 * Checks that AdMobBannerListener and AdMobInterstitialListener pass ad events on to a mediation
 * listener, each with the adapter as its first argument. fireAll fires the five events in a fixed
 * order, and a recording proxy notes each forwarded call. The banner adds onAdClicked right before
 * onAdOpened, while the interstitial forwards no click.
 */
package com.taltero.ads.mediation.admob;

import static org.junit.Assert.assertEquals;

import com.taltero.android.gms.ads.mediation.MediationBannerListener;
import com.taltero.android.gms.ads.mediation.MediationInterstitialListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobListenersTest {

    private final AdMobAdapter adapter = new AdMobAdapter();
    /**
     * JUnit makes a new instance per test, so each test starts with an empty events list.
     */
    private final List<String> events = new ArrayList<>();

    /** A mediation listener, as the ads SDK hands one in, that notes each event and its adapter. */
    private <T> T recording(Class<T> type) {
        // The proxy answers every interface method through the lambda, and returning null suits
        // void methods. If a call's first argument is not the adapter, the assertion fails inside
        // the listener call. Any further arguments are appended in brackets, so
        // onAdFailedToLoad(adapter, 3) becomes "onAdFailedToLoad[3]".
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    assertEquals(adapter, args[0]);
                    events.add(method.getName() + (args.length > 1
                            ? Arrays.toString(Arrays.copyOfRange(args, 1, args.length)) : ""));
                    return null;
                }));
    }

    private void fireAll(com.taltero.android.gms.ads.AdListener listener) {
        listener.onAdLoaded();
        listener.onAdFailedToLoad(3);
        listener.onAdOpened();
        listener.onAdLeftApplication();
        listener.onAdClosed();
    }

    @Test
    public void bannerPassesEachEventOnWithTheAdapterAndAnOpenAsClickThenOpen() {
        fireAll(new AdMobBannerListener(adapter, recording(MediationBannerListener.class)));

        assertEquals(Arrays.asList("onAdLoaded", "onAdFailedToLoad[3]", "onAdClicked", "onAdOpened",
                "onAdLeftApplication", "onAdClosed"), events);
    }

    @Test
    public void interstitialPassesEachEventOnWithTheAdapterAndNoClick() {
        fireAll(new AdMobInterstitialListener(adapter,
                recording(MediationInterstitialListener.class)));

        assertEquals(Arrays.asList("onAdLoaded", "onAdFailedToLoad[3]", "onAdOpened",
                "onAdLeftApplication", "onAdClosed"), events);
    }
}
