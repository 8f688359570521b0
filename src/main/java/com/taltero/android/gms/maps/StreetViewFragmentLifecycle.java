/*
 * Drives a Street View panorama fragment delegate through the fragment lifecycle. Each callback is
 * forwarded to the IStreetViewPanoramaFragmentDelegate, and any RemoteException is rethrown as an
 * unchecked RuntimeRemoteException. Views, inflaters, parents and the activity cross the interface
 * inside ObjectWrapper. onCreate also moves panorama options from the fragment's arguments into
 * the state bundle the delegate reads. onStart and onStop are not forwarded.
 */
package com.taltero.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltero.android.gms.dynamic.LifecycleDelegate;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.internal.Preconditions;
import com.taltero.android.gms.maps.internal.BundleHelper;
import com.taltero.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.taltero.android.gms.maps.model.RuntimeRemoteException;

class StreetViewFragmentLifecycle implements LifecycleDelegate {
    private final IStreetViewPanoramaFragmentDelegate delegate;
    private final Fragment fragment;

    public StreetViewFragmentLifecycle(Fragment fragment, IStreetViewPanoramaFragmentDelegate delegate) {
        // Both arguments are checked here, so a null fragment or delegate fails at construction
        // and not in a later lifecycle call.
        this.delegate = Preconditions.checkNotNull(delegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            // The inflater and parent go in wrapped, and the delegate's wrapped result is
            // unwrapped and cast to View.
            return (View) ObjectWrapper.unwrap(this.delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(parent), savedInstanceState));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public IStreetViewPanoramaFragmentDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A missing state bundle is replaced with an empty one, so the options copy below
            // always has a bundle to write into.
            if (savedInstanceState == null) {
                savedInstanceState = new Bundle();
            }
            Bundle arguments = this.fragment.getArguments();
            // Example: arguments that hold StreetViewPanoramaOptions, with a null saved state,
            // give the delegate a new bundle holding just that entry under the same key. With no
            // such key, the bundle passes through unchanged.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleHelper.putParcelable(savedInstanceState, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.delegate.onCreate(savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        try {
            // Only the activity and the saved state are forwarded. null is passed in place of the
            // attrs bundle.
            this.delegate.onInflate(ObjectWrapper.wrap(activity), null, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            this.delegate.onSaveInstanceState(outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Start and stop are not forwarded to the delegate.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
