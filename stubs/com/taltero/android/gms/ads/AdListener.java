// Stand-in for the ads SDK's ad-event listener (com.taltero.android.gms.ads.AdListener): the ad
// view calls these on each ad event; each does nothing unless a subclass overrides it.
package com.taltero.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
