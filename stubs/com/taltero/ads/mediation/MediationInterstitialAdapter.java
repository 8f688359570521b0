// Stand-in for the ads SDK's deprecated interstitial adapter type: named by
// MediationInterstitialListener, no member of it is called.
package com.taltero.ads.mediation;

public interface MediationInterstitialAdapter extends MediationAdapter {
}
