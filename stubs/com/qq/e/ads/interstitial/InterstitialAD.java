// Stand-in for the GDT ad SDK (com.qq.e), an ad service that can't be had here: it delivers no ad.
// loadAD answers at once with the listener's "no ad", as a network with nothing to fill the place does; show has
// nothing to show.
package com.qq.e.ads.interstitial;

import android.app.Activity;

public class InterstitialAD {

    /** The code that loadAD reports: no ad to deliver. */
    private static final int NO_AD = 1;

    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String positionId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(NO_AD);
        }
    }

    public void show() {
    }
}
