/*
 * Exercises SupportMapFragment, StreetViewFragment and StreetViewFragmentHelper against
 * MapService, whose fragments list records each delegate made and the lifecycle calls it receives.
 * A fragment gets a delegate only when a package with MapService.PACKAGE is installed, so most
 * tests install it first. The creator tests call MapService directly as a binder.
 */
package com.taltero.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.IBinder;

import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.maps.internal.CreatorStub;
import com.taltero.android.gms.maps.internal.ICreator;
import com.taltero.android.gms.maps.internal.IMapFragmentDelegate;
import com.taltero.android.gms.maps.internal.MapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The fragment helpers create the remote delegate through the creator and forward the lifecycle to it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHelpersTest {
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    /**
     * The list is reached through MapService.get(), so tests count its entries before acting
     * instead of assuming it starts empty.
     */
    private final List<MapService.FragmentDelegate> made = MapService.get().fragments;

    /**
     * Registers a package under the map service's name in Robolectric's package manager.
     */
    private void installMapService() {
        PackageInfo service = new PackageInfo();
        service.packageName = MapService.PACKAGE;
        shadowOf(controller.get().getPackageManager()).installPackage(service);
    }

    private void show(Fragment fragment) {
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // executePendingTransactions runs the commit at once, so the fragment is attached and
        // started before the assertions run.
        controller.get().getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void mapFragmentGetsOneDelegateThatFollowsItsLifecycle() {
        installMapService();
        int before = made.size();
        SupportMapFragment fragment = new SupportMapFragment();
        show(fragment);
        // Tearing the activity down drives the fragment's pause and destroy callbacks, which the
        // delegate records after onCreate, onCreateView and onResume.
        controller.pause().stop().destroy();

        assertEquals(before + 1, made.size());
        MapService.FragmentDelegate delegate = made.get(before);
        assertEquals(List.of("onCreate", "onCreateView", "onResume", "onPause", "onDestroyView", "onDestroy"), delegate.calls);
        assertNotNull(fragment.getMap());
    }

    @Test
    public void streetViewOptionsInTheArgumentsReachTheDelegate() {
        installMapService();
        StreetViewFragment fragment = new StreetViewFragment();
        Bundle arguments = new Bundle();
        // Options put in the arguments under this key must appear in the bundle the delegate is
        // created with.
        arguments.putParcelable("StreetViewPanoramaOptions", new StreetViewPanoramaOptions());
        fragment.setArguments(arguments);
        show(fragment);

        MapService.FragmentDelegate delegate = made.get(made.size() - 1);
        assertTrue(delegate.created.containsKey("StreetViewPanoramaOptions"));
        assertTrue(delegate.calls.contains("onResume"));
    }

    @Test
    public void withoutTheMapServiceNoDelegateIsMade() {
        int before = made.size();
        SupportMapFragment fragment = new SupportMapFragment();
        show(fragment);

        assertEquals(before, made.size());
        assertNull(fragment.getMap());
    }

    @Test
    public void delegateWaitsForTheActivityAndIsMadeOnlyOnce() {
        installMapService();
        int before = made.size();
        StreetViewFragmentHelper helper = new StreetViewFragmentHelper(new StreetViewFragment());
        // onCreate before any activity is set makes no delegate, yet the delegate made later still
        // records onCreate.
        helper.onCreate(null);
        assertEquals(before, made.size());

        // Calling setActivity and then tryCreateDelegate must add exactly one delegate.
        helper.setActivity(controller.get());
        helper.tryCreateDelegate();
        assertEquals(before + 1, made.size());
        assertEquals(List.of("onCreate"), made.get(before).calls);
    }

    @Test
    public void creatorAnswersThroughItsBinder() throws Exception {
        ICreator creator = CreatorStub.asInterface(MapService.get());
        IMapFragmentDelegate delegate = creator.createMapFragmentDelegate(ObjectWrapper.wrap(controller.get()));
        assertSame(made.get(made.size() - 1), delegate);
        assertNull(creator.createMapView(ObjectWrapper.wrap(controller.get()), new GoogleMapOptions()));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The interface-transaction code asks the binder for its descriptor, which comes back as a
        // string in reply.
        MapService.get().transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
        assertEquals("com.google.android.gms.maps.internal.ICreator", reply.readString());
    }

    @Test(expected = SecurityException.class)
    public void creatorRefusesACallForAnotherInterface() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapClickListener");
        Parcel reply = Parcel.obtain();
        MapService.get().transact(2, data, reply, 0);
        // readException rethrows an exception written into reply, so the expected
        // SecurityException is met whether transact throws it or reports it there.
        reply.readException();
    }
}
