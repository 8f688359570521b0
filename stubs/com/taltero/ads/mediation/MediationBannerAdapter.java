// Stand-in for the ads SDK's deprecated banner adapter type: named by MediationBannerListener,
// no member of it is called.
package com.taltero.ads.mediation;

public interface MediationBannerAdapter extends MediationAdapter {
}
