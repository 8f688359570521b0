// Stand-in for the ads SDK's mediation banner listener: the SDK hands one in to the adapter, which
// reports each banner event to it with itself as the first argument.
package com.taltero.android.gms.ads.mediation;

public interface MediationBannerListener {

    void onAdLoaded(MediationBannerAdapter adapter);

    void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

    void onAdOpened(MediationBannerAdapter adapter);

    void onAdClosed(MediationBannerAdapter adapter);

    void onAdLeftApplication(MediationBannerAdapter adapter);

    void onAdClicked(MediationBannerAdapter adapter);
}
