package com.taltero.ads.mediation.admob;

import com.taltero.android.gms.ads.AdListener;
import com.taltero.android.gms.ads.mediation.MediationBannerListener;

/**
 * Forwards banner ad events of an {@link AdMobAdapter} to a mediation banner listener.
 */
final class AdMobBannerListener extends AdListener {
    
    /**
     * Each event is forwarded with this adapter so the mediation listener knows which adapter
     * raised it.
     */
    private final AdMobAdapter adapter;
    private final MediationBannerListener listener;
    
    public AdMobBannerListener(AdMobAdapter adapter, MediationBannerListener listener) {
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
    
    /**
     * Reports the click before the open, so listeners see onAdClicked first.
     */
    @Override
    public void onAdOpened() {
        // An opened ad is reported as both a click and an open.
        listener.onAdClicked(adapter);
        listener.onAdOpened(adapter);
    }
}
