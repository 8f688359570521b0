package com.taltero.ads.mediation;

import com.taltero.ads.AdRequest.ErrorCode;

/**
 * Listener for banner ads provided by a mediation network.
 * 
 * @deprecated
 */
@Deprecated
public interface MediationBannerListener {

    /**
     * Called when the MediationBannerAdapter is ready to display an ad to the user.
     */
    void onReceivedAd(MediationBannerAdapter mediationAdapter);

    /**
     * Called when the MediationBannerAdapter can not receive an ad.
     */
    void onFailedToReceiveAd(MediationBannerAdapter mediationAdapter, ErrorCode errorCode);

    /**
     * Called when the MediationBannerAdapter was clicked.
     */
    void onClick(MediationBannerAdapter mediationAdapter);

    /**
     * Called when the user will be taken out of the application.
     */
    void onLeaveApplication(MediationBannerAdapter mediationAdapter);

    /**
     * Called when the MediationBannerAdapter presents a full screen view.
     */
    void onPresentScreen(MediationBannerAdapter mediationAdapter);

    /**
     * Called when the full-screen view has been dismissed.
     */
    void onDismissScreen(MediationBannerAdapter mediationAdapter);
}
