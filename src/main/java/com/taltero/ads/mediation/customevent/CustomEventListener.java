package com.taltero.ads.mediation.customevent;

/**
 * Base interface for all custom events.
 * 
 * @deprecated
 */
@Deprecated
public interface CustomEventListener {
    
    /**
     * This must be called when the custom event fails to load an ad.
     */
    void onFailedToReceiveAd();
    
    /**
     * This must be called when the custom event transitions into a full-screen view.
     */
    void onPresentScreen();
    
    /**
     * This must be called when the user is returning to your application after dismissing a
     * full-screen view.
     */
    void onDismissScreen();
    
    /**
     * This must be called when the user is leaving your application.
     */
    void onLeaveApplication();
}
