package com.taltero.ads.mediation.customevent;

/**
 * Callback interface that must be triggered by a custom event.
 * 
 * @deprecated
 */
@Deprecated
public interface CustomEventInterstitialListener extends CustomEventListener {
    
    /**
     * This must be called when the custom event loads an ad.
     */
    void onReceivedAd();
}
