// Stand-in for the maps SDK's map fragment lifecycle, the map twin of StreetViewFragmentLifecycle:
// forwards each fragment lifecycle call to the remote map fragment delegate.
package com.taltero.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltero.android.gms.dynamic.LifecycleDelegate;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.internal.Preconditions;
import com.taltero.android.gms.maps.internal.BundleHelper;
import com.taltero.android.gms.maps.internal.IMapFragmentDelegate;

class MapFragmentLifecycle implements LifecycleDelegate {
    private final IMapFragmentDelegate delegate;
    private final Fragment fragment;

    MapFragmentLifecycle(Fragment fragment, IMapFragmentDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    IMapFragmentDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        // Null goes to the delegate as the map options, unlike the SDK, which reads them from the
        // attrs bundle under "MapOptions".
        Remote.call(() -> delegate.onInflate(ObjectWrapper.wrap(activity), null, savedInstanceState));
    }

    /** Map options given in the fragment's arguments go to the delegate in the state bundle. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle state = savedInstanceState != null ? savedInstanceState : new Bundle();
        Bundle arguments = fragment.getArguments();
        if (arguments != null && arguments.containsKey("MapOptions")) {
            BundleHelper.putParcelable(state, "MapOptions", arguments.getParcelable("MapOptions"));
        }
        Remote.call(() -> delegate.onCreate(state));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return (View) ObjectWrapper.unwrap(Remote.get(() -> delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(parent), savedInstanceState)));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        Remote.call(delegate::onResume);
    }

    @Override
    public void onPause() {
        Remote.call(delegate::onPause);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
        Remote.call(delegate::onDestroyView);
    }

    @Override
    public void onDestroy() {
        Remote.call(delegate::onDestroy);
    }

    @Override
    public void onLowMemory() {
        Remote.call(delegate::onLowMemory);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Remote.call(() -> delegate.onSaveInstanceState(outState));
    }
}
