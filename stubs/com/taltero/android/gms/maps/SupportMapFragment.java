// Stand-in for the maps SDK's map fragment (support library): owns the helper that creates the remote
// map fragment delegate, and hands out the map that this delegate shows.
package com.taltero.android.gms.maps;

import android.app.Activity;

import com.taltero.android.gms.dynamic.DeferredLifecycleHelper;

public class SupportMapFragment extends DelegateFragment {
    private final SupportMapFragmentHelper helper = new SupportMapFragmentHelper(this);

    @Override
    DeferredLifecycleHelper helper() {
        return helper;
    }

    @Override
    void setActivity(Activity activity) {
        helper.setActivity(activity);
    }

    /** The map, or null while there is no remote delegate. */
    public final GoogleMap getMap() {
        MapFragmentLifecycle lifecycle = (MapFragmentLifecycle) helper.getLifecycleDelegate();
        // A new GoogleMap on each call; the SDK's reuses one.
        return lifecycle == null ? null : new GoogleMap(Remote.get(() -> lifecycle.getDelegate().getMap()));
    }
}
