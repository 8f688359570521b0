/*
 * Adapts interstitial ad events to a mediation interstitial listener. Each AdListener callback
 * calls the listener method of the same name, passing the stored adapter as the source, and the
 * error code passes through unchanged.
 */
package com.taltero.ads.mediation.admob;

import com.taltero.android.gms.ads.AdListener;
import com.taltero.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards interstitial ad events of an {@link AdMobAdapter} to a mediation interstitial listener.
 */
final class AdMobInterstitialListener extends AdListener {
    
    private final AdMobAdapter adapter;
    private final MediationInterstitialListener listener;
    
    public AdMobInterstitialListener(AdMobAdapter adapter,
            MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
    
    @Override
    public void onAdClosed() {
        listener.onAdClosed(adapter);
    }
    
    @Override
    public void onAdFailedToLoad(int error) {
        listener.onAdFailedToLoad(adapter, error);
    }
    
    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(adapter);
    }
    
    @Override
    public void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }
    
    @Override
    public void onAdOpened() {
        listener.onAdOpened(adapter);
    }
}
