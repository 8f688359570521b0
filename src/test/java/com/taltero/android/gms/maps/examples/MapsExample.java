/*
 * Drives a SupportMapFragment end to end under Robolectric and prints each step. The activity is
 * brought up and the map service package installed first; then the fragment is attached, and the
 * newest MapService fragment delegate is taken as its remote side. Listeners and a location source
 * are set on the app's GoogleMap. The remote MapDelegate then raises events and the location
 * source pushes a fix, so the printed lines show which app listeners each service-side call
 * reaches. Tearing the activity down last lets the final print show the delegate's whole lifecycle
 * log.
 */
package com.taltero.android.gms.maps.examples;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.location.Location;
import android.support.v4.app.FragmentActivity;

import com.taltero.android.gms.maps.GoogleMap;
import com.taltero.android.gms.maps.LocationSource;
import com.taltero.android.gms.maps.SupportMapFragment;
import com.taltero.android.gms.maps.internal.MapService;
import com.taltero.android.gms.maps.model.CameraPosition;
import com.taltero.android.gms.maps.model.IndoorBuilding;
import com.taltero.android.gms.maps.model.LatLng;
import com.taltero.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The maps fragment: a map fragment in an activity gets its remote delegate from the map service's
 * creator, the app's listeners and location source go to the map, and the map service's events come back
 * through the binder. Run with: mvn -B -q test -Dtest=MapsExample
 */
@RunWith(RobolectricTestRunner.class)
public class MapsExample {

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // fragment added below joins an already resumed activity and runs its own lifecycle up to
        // resumed at once.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        PackageInfo service = new PackageInfo();
        service.packageName = MapService.PACKAGE;
        // Robolectric's shadow package manager then reports the package as installed to this
        // activity. It is done before the fragment is added, so the package is already present
        // when the fragment is created.
        shadowOf(activity.getPackageManager()).installPackage(service);
        System.out.println("map service installed: " + MapService.PACKAGE);

        SupportMapFragment fragment = new SupportMapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // commit() only queues the transaction; running it now attaches the fragment before the
        // next line reads the delegate list, which would otherwise not hold this fragment's entry
        // yet.
        activity.getSupportFragmentManager().executePendingTransactions();
        // The last entry is taken as this fragment's delegate, so the line relies on the fragment
        // just added having made the newest one; with an empty list, get(-1) throws.
        MapService.FragmentDelegate delegate = MapService.get().fragments.get(MapService.get().fragments.size() - 1);
        System.out.println("remote fragment delegate made; lifecycle so far: " + delegate.calls);

        GoogleMap map = fragment.getMap();
        map.setOnMapClickListener(p -> System.out.println("app: map clicked at " + p.latitude + ", " + p.longitude));
        map.setOnMapLongClickListener(p -> System.out.println("app: long click at " + p.latitude + ", " + p.longitude));
        map.setOnCameraChangeListener(c -> System.out.println("app: camera now at " + c.target.latitude + ", " + c.target.longitude + " zoom " + c.zoom));
        map.setOnMarkerClickListener(m -> {
            System.out.println("app: marker " + m.getId() + " clicked");
            // Returning true answers that this listener handled the marker click; the service's
            // clickMarker result printed below shows what came back.
            return true;
        });
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker m) {
                System.out.println("app: drag of " + m.getId() + " starts");
            }

            @Override
            public void onMarkerDrag(Marker m) {
                System.out.println("app: " + m.getId() + " dragged");
            }

            @Override
            public void onMarkerDragEnd(Marker m) {
                System.out.println("app: drag of " + m.getId() + " ends");
            }
        });
        map.setOnInfoWindowClickListener(m -> System.out.println("app: info window of " + m.getId() + " clicked"));
        map.setOnIndoorStateChangeListener(new GoogleMap.OnIndoorStateChangeListener() {
            @Override
            public void onIndoorBuildingFocused() {
                System.out.println("app: building focused");
            }

            @Override
            public void onIndoorLevelActivated(IndoorBuilding building) {
                System.out.println("app: level " + building.getActiveLevelIndex() + " shown");
            }
        });
        map.setOnMyLocationButtonClickListener(() -> {
            System.out.println("app: my-location button clicked");
            // Returning false answers that the click was not handled here.
            return false;
        });
        map.setOnMyLocationChangeListener(l -> System.out.println("app: my location is " + l.getLatitude() + ", " + l.getLongitude()));
        map.setOnMapLoadedCallback(() -> System.out.println("app: map loaded"));
        // A one-element array lets the anonymous LocationSource store the listener it is given,
        // since an inner class can only capture effectively final locals. The slot stays null
        // until the map calls activate, and the push of a location further down would then throw
        // NullPointerException.
        LocationSource.OnLocationChangedListener[] toMap = new LocationSource.OnLocationChangedListener[1];
        map.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                System.out.println("app: location source activated by the map");
                toMap[0] = listener;
            }

            @Override
            public void deactivate() {
                System.out.println("app: location source deactivated");
            }
        });

        // Calls on this remote-side object stand for the map service raising events; each one
        // should reach the matching app listener set above.
        MapService.MapDelegate remote = delegate.map;
        remote.load();
        remote.click(new LatLng(48.137, 11.575));
        remote.longClick(new LatLng(52.52, 13.405));
        System.out.println("service: marker click consumed = " + remote.clickMarker("m1"));
        remote.dragMarker("m1");
        remote.clickInfoWindow("m1");
        remote.enterBuilding(2);
        System.out.println("service: my-location click consumed = " + remote.clickMyLocationButton());
        Location here = new Location("gps");
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        // Feeds the fix through the listener the map handed to activate, the path by which an
        // app's own location source reaches the map.
        toMap[0].onLocationChanged(here);
        map.animateCamera(new CameraPosition(new LatLng(40.4168, -3.7038), 15, 0, 0), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                System.out.println("app: camera animation finished");
            }

            @Override
            public void onCancel() {
                System.out.println("app: camera animation cancelled");
            }
        });
        // Comes after animateCamera, so the CancelableCallback passed there is already registered
        // when the service reports the animation's end.
        remote.finishAnimation();
        map.snapshot(b -> System.out.println("app: snapshot " + b.getWidth() + "x" + b.getHeight()));

        // The fragment follows its activity through pause, stop and destroy, so the log printed
        // next includes the calls made during teardown as well.
        controller.pause().stop().destroy();
        System.out.println("remote fragment lifecycle: " + delegate.calls);
    }
}
