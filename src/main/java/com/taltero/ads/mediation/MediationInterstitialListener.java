package com.taltero.ads.mediation;

import com.taltero.ads.AdRequest.ErrorCode;

/**
 * Listener for interstitial ads provided by a mediation network.
 * 
 * @deprecated
 */
@Deprecated
public interface MediationInterstitialListener {

    /**
     * Called when the MediationInterstitialAdapter is prepared to display an ad to the user.
     */
    void onReceivedAd(MediationInterstitialAdapter mediationAdapter);

    /**
     * Called when no ad has been received from the mediated ad network.
     */
    void onFailedToReceiveAd(MediationInterstitialAdapter mediationAdapter, ErrorCode errorCode);

    /**
     * Called when the user will be taken out of the application.
     */
    void onLeaveApplication(MediationInterstitialAdapter mediationAdapter);

    /**
     * Called when the MediationInterstitialAdapter presents a full screen view.
     */
    void onPresentScreen(MediationInterstitialAdapter mediationAdapter);

    /**
     * Called when the full-screen view has been dismissed.
     */
    void onDismissScreen(MediationInterstitialAdapter mediationAdapter);
}
