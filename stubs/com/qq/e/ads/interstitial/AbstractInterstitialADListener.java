// Stand-in for the qq.e ad SDK (an ad service that can't be had here): what an interstitial reports.
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {

    public abstract void onADReceive();

    public abstract void onNoAD(int code);
}
