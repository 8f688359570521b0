// Stand-in for the ads SDK's network-extras marker type, which the deprecated NetworkExtras extends.
package com.taltero.android.gms.ads.mediation;

public interface NetworkExtras {
}
