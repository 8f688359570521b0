package com.taltero.ads.mediation;

/**
 * Represents an adapter that is responsible for loading ads from a mediated ad network.
 * 
 * @deprecated
 */
@Deprecated
public interface MediationAdapter {

    /**
     * Returns the class that defines the network extras for this mediation adapter.
     */
    Class getAdditionalParametersType();

    /**
     * Returns the type of the server parameters for this mediation adapter.
     */
    Class getServerParametersType();

    /**
     * Called when the mediation adapter should clean up resources.
     */
    void destroy();
}
