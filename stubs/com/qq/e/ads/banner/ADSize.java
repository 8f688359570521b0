// Stand-in for the qq.e ad SDK (an ad service that can't be had here): the banner size.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
