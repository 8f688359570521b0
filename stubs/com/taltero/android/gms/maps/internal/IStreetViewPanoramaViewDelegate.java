// Stand-in for the maps SDK's remote Street View view: only handed on by the creator.
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Declares none of the SDK's methods.
 */
public interface IStreetViewPanoramaViewDelegate extends IInterface {
}
