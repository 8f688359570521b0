// Stand-in for the maps SDK's bitmap descriptor factory: only handed on by the creator.
package com.taltero.android.gms.maps.model.internal;

import android.os.IInterface;

public interface IBitmapDescriptorFactoryDelegate extends IInterface {
}
