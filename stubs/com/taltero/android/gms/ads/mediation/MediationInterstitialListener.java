// Stand-in for the ads SDK's mediation interstitial listener: the SDK hands one in to the adapter,
// which reports each interstitial event to it with itself as the first argument.
package com.taltero.android.gms.ads.mediation;

public interface MediationInterstitialListener {

    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdLeftApplication(MediationInterstitialAdapter adapter);
}
