// Stand-in for the ads SDK's AdMob mediation adapter. In the SDK it creates AdMobBannerListener and
// AdMobInterstitialListener around its ad views; the ad service isn't rebuilt here, so this
// stand-in only stands for the adapter that those listeners hand on with each event.
package com.taltero.ads.mediation.admob;

import com.taltero.android.gms.ads.mediation.MediationBannerAdapter;
import com.taltero.android.gms.ads.mediation.MediationInterstitialAdapter;

public final class AdMobAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
}
