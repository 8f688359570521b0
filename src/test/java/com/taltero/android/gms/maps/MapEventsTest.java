/*
 * Builds a GoogleMap around a MapService.MapDelegate, sets the app's listeners on the map, fires
 * events on the delegate and checks what the listeners recorded in heard and what the delegate got
 * back. Events reach the listeners without a looper step, because the assertions follow the calls
 * directly. It also covers how an app's LocationSource is bridged to the map's my-location
 * listener, and the unchecked failure when the remote listener is dead.
 */
package com.taltero.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.maps.internal.IOnLocationChangeListener;
import com.taltero.android.gms.maps.internal.MapService;
import com.taltero.android.gms.maps.model.CameraPosition;
import com.taltero.android.gms.maps.model.IndoorBuilding;
import com.taltero.android.gms.maps.model.LatLng;
import com.taltero.android.gms.maps.model.Marker;
import com.taltero.android.gms.maps.model.RuntimeRemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A map event from the map service reaches the app's listener through the relays' onTransact, and the app's
 * LocationSource is bridged to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapEventsTest {
    private final MapService.MapDelegate service = new MapService.MapDelegate();
    private final GoogleMap map = new GoogleMap(service);
    private final List<String> heard = new ArrayList<>();

    @Test
    public void eachMapEventReachesTheAppsListener() throws Exception {
        map.setOnMapClickListener(p -> heard.add("click " + p.latitude + "," + p.longitude));
        map.setOnMapLongClickListener(p -> heard.add("long " + p.latitude + "," + p.longitude));
        // The zoom is appended as a floating value, so a zoom of 12 prints as z12.0 in the
        // expected list.
        map.setOnCameraChangeListener(c -> heard.add("camera " + c.target.latitude + " z" + c.zoom));
        map.setOnMarkerClickListener(m -> heard.add("marker " + m.getId()));
        map.setOnInfoWindowClickListener(m -> heard.add("info " + m.getId()));
        map.setOnMapLoadedCallback(() -> heard.add("loaded"));
        map.setOnMyLocationButtonClickListener(() -> heard.add("button"));
        map.setOnIndoorStateChangeListener(new GoogleMap.OnIndoorStateChangeListener() {
            @Override
            public void onIndoorBuildingFocused() {
                heard.add("focused");
            }

            @Override
            public void onIndoorLevelActivated(IndoorBuilding building) {
                heard.add("level " + building.getActiveLevelIndex());
            }
        });

        service.click(new LatLng(48.1, 11.5));
        service.longClick(new LatLng(-33.9, 151.2));
        service.moveCamera(new CameraPosition(new LatLng(1.5, 2), 12, 0, 90));
        service.clickInfoWindow("m7");
        service.load();
        service.enterBuilding(3);
        // Each of these two calls returns what its listener returned. Each lambda returns the true
        // from heard.add, so both clicks count as consumed. They run last, so marker and button
        // end the expected list.
        assertTrue(service.clickMarker("m1"));
        assertTrue(service.clickMyLocationButton());

        assertEquals(List.of("click 48.1,11.5", "long -33.9,151.2", "camera 1.5 z12.0", "info m7", "loaded",
                "focused", "level 3", "marker m1", "button"), heard);
    }

    @Test
    public void markerDragEventsArriveInTheirOrder() throws Exception {
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                heard.add("start " + marker.getId());
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                heard.add("drag " + marker.getId());
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                heard.add("end " + marker.getId());
            }
        });
        // A single dragMarker call must produce all three drag callbacks in order.
        service.dragMarker("m2");
        assertEquals(List.of("start m2", "drag m2", "end m2"), heard);
    }

    @Test
    public void clicksTheListenersLeaveComeBackUnconsumed() throws Exception {
        map.setOnMarkerClickListener(m -> false);
        map.setOnMyLocationButtonClickListener(() -> false);
        // With listeners that return false, the delegate must get false back for both clicks.
        assertFalse(service.clickMarker("m1"));
        assertFalse(service.clickMyLocationButton());
    }

    @Test
    public void infoWindowViewComesBackAndANullWindowFallsBackToContents() throws Exception {
        View contents = new View(RuntimeEnvironment.getApplication());
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return contents;
            }
        });
        // getInfoWindow returns null, so the contents view from getInfoContents must be what
        // showInfoWindow returns.
        assertSame(contents, service.showInfoWindow("m3"));
    }

    @Test
    public void animationFinishesOrIsCancelledByTheNextOne() throws Exception {
        GoogleMap.CancelableCallback callback = new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                heard.add("finish");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        };
        map.setOnCameraChangeListener(c -> heard.add("camera " + c.target.longitude));
        map.animateCamera(new CameraPosition(new LatLng(0, 1), 5, 0, 0), callback);
        // Starting a second animation cancels the first, so the shared callback hears cancel
        // first. finishAnimation then moves the camera to longitude 2 and calls onFinish.
        map.animateCamera(new CameraPosition(new LatLng(0, 2), 5, 0, 0), callback);
        service.finishAnimation();
        assertEquals(List.of("cancel", "camera 2.0", "finish"), heard);
    }

    @Test
    public void snapshotArrivesWrappedOrAsABitmap() throws Exception {
        List<Bitmap> shots = new ArrayList<>();
        map.snapshot(shots::add);
        // The shot is delivered during the snapshot call, since its count is checked right after
        // it.
        assertEquals(1, shots.size());
        assertNotNull(shots.get(0));

        Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        // A bitmap passed to onSnapshotReady directly must reach the callback as the same object.
        new SnapshotReadyStub(map, shots::add).onSnapshotReady(bitmap);
        assertSame(bitmap, shots.get(1));
    }

    /**
     * Keeps the listener from the last activate and whether deactivate was called, so the bridge
     * test can drive the source and inspect it.
     */
    private static final class Source implements LocationSource {
        OnLocationChangedListener listener;
        boolean deactivated;

        @Override
        public void activate(OnLocationChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void deactivate() {
            deactivated = true;
        }
    }

    @Test
    public void appsLocationSourceIsBridgedToTheMap() {
        List<Location> seen = new ArrayList<>();
        map.setOnMyLocationChangeListener(seen::add);
        Source first = new Source();
        Source second = new Source();
        // Setting a source activates it with a listener, and a location pushed into that listener
        // must reach the my-location listener as the same object.
        map.setLocationSource(first);
        Location here = new Location("gps");
        here.setLatitude(52.5);
        first.listener.onLocationChanged(here);
        assertEquals(List.of(here), seen);

        // Replacing the source must deactivate the old one and activate the new one with a
        // listener.
        map.setLocationSource(second);
        assertTrue(first.deactivated);
        assertNotNull(second.listener);
    }

    @Test(expected = RuntimeRemoteException.class)
    public void locationForAMapServiceThatDiedFailsUnchecked() {
        IOnLocationChangeListener dead = new IOnLocationChangeListener() {
            @Override
            public void onLocationChanged(IObjectWrapper location) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // The DeadObjectException from the remote listener must come out as a
        // RuntimeRemoteException, which the caller needs no throws clause for.
        new LocationChangedRelay(null, dead).onLocationChanged(new Location("gps"));
    }
}
