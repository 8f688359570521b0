// Stand-in for the ads SDK's banner adapter type, handed on with each banner event; no member of it
// is called.
package com.taltero.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
