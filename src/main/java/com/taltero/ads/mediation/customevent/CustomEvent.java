package com.taltero.ads.mediation.customevent;

/**
 * Represents a custom event.
 * 
 * @deprecated
 */
@Deprecated
public interface CustomEvent {
    
    /**
     * Cleans up internal resources.
     */
    public void destroy();
}
