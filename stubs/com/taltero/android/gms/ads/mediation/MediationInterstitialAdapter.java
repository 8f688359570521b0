// Stand-in for the ads SDK's interstitial adapter type, handed on with each interstitial event; no
// member of it is called.
package com.taltero.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
