package com.taltero.ads.mediation;

/**
 * An object that represents extra information for the network to consume when serving an ad
 * request.
 * 
 * @deprecated
 */
@Deprecated
public interface NetworkExtras extends
        com.taltero.android.gms.ads.mediation.NetworkExtras {
}
