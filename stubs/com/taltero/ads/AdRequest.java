// Stand-in for the ads SDK's ad request (com.taltero.ads.AdRequest): the ads SDK is an ad service
// that isn't served. Only the nested ErrorCode type is used, by the deprecated mediation listeners,
// and none of its values is named, so it holds none.
package com.taltero.ads;

public final class AdRequest {

    public enum ErrorCode {
    }
}
