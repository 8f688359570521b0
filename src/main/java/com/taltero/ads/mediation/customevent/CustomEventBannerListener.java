package com.taltero.ads.mediation.customevent;

import android.view.View;

/**
 * Callback interface that must be triggered by a custom event.
 * 
 * @deprecated
 */
@Deprecated
public interface CustomEventBannerListener extends CustomEventListener {
    
    /**
     * This must be called when the custom event loads an ad.
     * 
     * @param banner the loaded banner view
     */
    void onReceivedAd(View banner);
    
    /**
     * This must be called when the custom event gets a user click.
     */
    void onClick();

}
