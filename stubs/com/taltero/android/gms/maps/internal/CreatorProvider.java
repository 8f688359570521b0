// Stand-in for the maps SDK's creator lookup: when the map service (the SDK's host app, stood in for
// by MapService) is installed, its creator is reached through its binder; else error code 1 (missing).
package com.taltero.android.gms.maps.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.taltero.android.gms.common.GooglePlayServicesNotAvailableException;

public final class CreatorProvider {
    public static ICreator getCreator(Context context) throws GooglePlayServicesNotAvailableException {
        try {
            // Checks installed only, not version or enabled.
            context.getPackageManager().getPackageInfo(MapService.PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new GooglePlayServicesNotAvailableException(1);
        }
        return CreatorStub.asInterface(MapService.get());
    }
}
