// Stand-in for the maps SDK's LocationSource: an app's own source of locations for the map.
package com.taltero.android.gms.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
