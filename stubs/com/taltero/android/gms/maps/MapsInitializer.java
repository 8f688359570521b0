// Stand-in for the maps SDK's MapsInitializer: makes sure the map service is there before maps are made.
package com.taltero.android.gms.maps;

import android.content.Context;

import com.taltero.android.gms.common.GooglePlayServicesNotAvailableException;
import com.taltero.android.gms.maps.internal.CreatorProvider;

public final class MapsInitializer {
    /**
     * Unlike the SDK's, this sets up no factories.
     */
    public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
        CreatorProvider.getCreator(context);
    }
}
