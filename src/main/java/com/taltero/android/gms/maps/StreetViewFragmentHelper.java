/*
 * Defers building the Street View panorama fragment delegate until the host Activity and the
 * DeferredLifecycleHelper's creation listener are both known. setActivity and createDelegate each
 * store their input and then call tryCreateDelegate, so whichever call comes second does the work.
 * The delegate from the creator is wrapped in StreetViewFragmentLifecycle and handed to the
 * listener.
 */
package com.taltero.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;
import android.support.v4.app.Fragment;

import com.taltero.android.gms.common.GooglePlayServicesNotAvailableException;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.dynamic.OnDelegateCreatedListener;
import com.taltero.android.gms.maps.internal.CreatorProvider;
import com.taltero.android.gms.maps.model.RuntimeRemoteException;

class StreetViewFragmentHelper extends com.taltero.android.gms.dynamic.DeferredLifecycleHelper {
    private Activity activity;
    protected OnDelegateCreatedListener listener;
    private final Fragment fragment;

    StreetViewFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    void setActivity(Activity activity) {
        this.activity = activity;
        tryCreateDelegate();
    }

    @Override
    protected void createDelegate(OnDelegateCreatedListener listener) {
        this.listener = listener;
        tryCreateDelegate();
    }

    public void tryCreateDelegate() {
        // Nothing is built while either input is still null or while getLifecycleDelegate()
        // already returns a delegate.
        if (this.activity != null && this.listener != null && getLifecycleDelegate() == null) {
            try {
                // Maps initialization runs before the creator is fetched. A RemoteException from
                // either step is rethrown unchecked, and when Play services are missing the
                // listener is not called.
                MapsInitializer.initialize(this.activity);
                this.listener.onDelegateCreated(new StreetViewFragmentLifecycle(this.fragment,
                        CreatorProvider.getCreator(this.activity).createStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(this.activity))));
            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services no delegate is created.
            }
        }
    }
}
