// Stand-in for the GDT ad SDK (com.qq.e), an ad service that can't be had here: it delivers no ad.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
