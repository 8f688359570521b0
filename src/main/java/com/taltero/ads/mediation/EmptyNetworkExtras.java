package com.taltero.ads.mediation;

/**
 * Empty {@link NetworkExtras} implementation.
 * 
 * @deprecated
 */
@Deprecated
public final class EmptyNetworkExtras implements NetworkExtras {
}
