// Stand-in for the GDT ad SDK (com.qq.e), an ad service that can't be had here: it delivers no ad.
// loadAD calls neither onADReceive nor onNoAD (GdtView loads again on every "no ad"), and show has nothing to show.
package com.qq.e.ads.interstitial;

import android.app.Activity;

public class InterstitialAD {

    public InterstitialAD(Activity activity, String appId, String positionId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
    }

    public void loadAD() {
    }

    public void show() {
    }
}
