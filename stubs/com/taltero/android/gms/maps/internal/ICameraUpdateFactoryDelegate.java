// Stand-in for the maps SDK's camera-update factory: only handed on by the creator.
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;

/**
 * Declares none of the SDK's methods.
 */
public interface ICameraUpdateFactoryDelegate extends IInterface {
}
