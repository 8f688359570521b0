// Stand-in for the qq.e ad SDK (an ad service that can't be had here): an interstitial that never
// loads an ad and reports nothing, so a caller that reloads on "no ad" does not loop.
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
