// Stand-in for the qq.e ad SDK (an ad service that can't be had here): what a banner reports.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {

    public abstract void onNoAD(int code);

    public abstract void onADReceiv();
}
