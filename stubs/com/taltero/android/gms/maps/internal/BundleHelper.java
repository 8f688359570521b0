// Stand-in for the maps SDK's bundle helper: puts a parcelable into a bundle.
package com.taltero.android.gms.maps.internal;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleHelper {
    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
