// Stand-in for the qq.e ad SDK (an ad service that can't be had here): an empty banner view that
// never loads an ad and reports nothing, so a caller that reloads on "no ad" does not loop.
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
