// Stand-in for the GDT ad SDK (com.qq.e), an ad service that can't be had here: it delivers no ad.
// The banner is an empty view; loadAD calls neither onADReceiv nor onNoAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Activity activity, ADSize size, String appId, String positionId) {
        super(activity);
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
    }

    public void loadAD() {
    }
}
