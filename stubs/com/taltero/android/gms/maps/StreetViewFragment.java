// Stand-in for the maps SDK's Street View fragment (support library): owns the helper that creates the
// remote Street View fragment delegate.
package com.taltero.android.gms.maps;

import android.app.Activity;

import com.taltero.android.gms.dynamic.DeferredLifecycleHelper;

public class StreetViewFragment extends DelegateFragment {
    private final StreetViewFragmentHelper helper = new StreetViewFragmentHelper(this);

    @Override
    DeferredLifecycleHelper helper() {
        return helper;
    }

    @Override
    void setActivity(Activity activity) {
        helper.setActivity(activity);
    }
}
