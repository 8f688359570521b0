// Stand-in for the map service, the SDK's host app (package com.taltero.android.gms), which can't be had
// here: a plain one that runs in this process. Its creator answers through its binder (CreatorStub)
// with fragment delegates that note the lifecycle calls they get and show an empty view. Each of their
// maps keeps the app's listener relays as a service in another process would, as proxies over their
// binders, and calls them back when its caller plays the map's user or renderer (click, drag, ...).
// Map and panorama views and the camera-update and bitmap factories need a renderer: it answers null.
package com.taltero.android.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.ObjectWrapper;
import com.taltero.android.gms.maps.GoogleMapOptions;
import com.taltero.android.gms.maps.StreetViewPanoramaOptions;
import com.taltero.android.gms.maps.model.CameraPosition;
import com.taltero.android.gms.maps.model.LatLng;
import com.taltero.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;
import com.taltero.android.gms.maps.model.internal.IIndoorBuildingDelegateStub;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegateStub;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class MapService extends CreatorStub {
    public static final String PACKAGE = "com.taltero.android.gms";
    private static final MapService SERVICE = new MapService();

    /** The fragment delegates made so far, oldest first. */
    public final List<FragmentDelegate> fragments = new ArrayList<>();

    public static MapService get() {
        return SERVICE;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void initialize(IObjectWrapper wrapper) {
    }

    @Override
    public void initializeRenderer(IObjectWrapper wrapper, int renderer) {
    }

    @Override
    public IMapFragmentDelegate createMapFragmentDelegate(IObjectWrapper activity) {
        return newFragment();
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate createStreetViewPanoramaFragmentDelegate(IObjectWrapper activity) {
        return newFragment();
    }

    private FragmentDelegate newFragment() {
        FragmentDelegate fragment = new FragmentDelegate();
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public IMapViewDelegate createMapView(IObjectWrapper context, GoogleMapOptions options) {
        return null;
    }

    @Override
    public IStreetViewPanoramaViewDelegate createStreetViewPanoramaView(IObjectWrapper context, StreetViewPanoramaOptions options) {
        return null;
    }

    @Override
    public ICameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() {
        return null;
    }

    @Override
    public IBitmapDescriptorFactoryDelegate getBitmapDescriptorFactoryDelegate() {
        return null;
    }

    public static final class FragmentDelegate extends Binder implements IMapFragmentDelegate, IStreetViewPanoramaFragmentDelegate {
        /** The lifecycle calls in the order they came. */
        public final List<String> calls = new ArrayList<>();
        public final MapDelegate map = new MapDelegate();
        /** The bundle that onCreate got. */
        public Bundle created;

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public IGoogleMapDelegate getMap() {
            return map;
        }

        @Override
        public void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState) {
            calls.add("onInflate");
        }

        @Override
        public void onInflate(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) {
            calls.add("onInflate");
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            created = savedInstanceState;
            calls.add("onCreate");
        }

        @Override
        public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper parent, Bundle savedInstanceState) {
            calls.add("onCreateView");
            return ObjectWrapper.wrap(new FrameLayout(((LayoutInflater) ObjectWrapper.unwrap(inflater)).getContext()));
        }

        @Override
        public void onResume() {
            calls.add("onResume");
        }

        @Override
        public void onPause() {
            calls.add("onPause");
        }

        @Override
        public void onDestroyView() {
            calls.add("onDestroyView");
        }

        @Override
        public void onDestroy() {
            calls.add("onDestroy");
        }

        @Override
        public void onLowMemory() {
            calls.add("onLowMemory");
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // Only the call is noted and nothing is written into outState, where the SDK's map
            // fragment saves its map state there.
            calls.add("onSaveInstanceState");
        }
    }

    public static final class MapDelegate extends Binder implements IGoogleMapDelegate {
        private IOnCameraChangeListener cameraChange;
        private IOnMapClickListener mapClick;
        private IOnMapLongClickListener mapLongClick;
        private IOnMarkerClickListener markerClick;
        private IOnMarkerDragListener markerDrag;
        private IInfoWindowAdapter infoWindowAdapter;
        private IOnInfoWindowClickListener infoWindowClick;
        private IOnIndoorStateChangeListener indoorState;
        private IOnMyLocationButtonClickListener myLocationButton;
        private IOnMyLocationChangeListener myLocationChange;
        private IOnMapLoadedCallback mapLoaded;
        private ILocationSourceDelegate locationSource;
        private ICancelableCallback animation;
        private CameraPosition animationTarget;

        /** Where the map hears of the app's locations: handed to the location source on activation. */
        private final LocationChangeListenerStub locationListener = new LocationChangeListenerStub() {
            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            public void onLocationChanged(IObjectWrapper location) throws RemoteException {
                if (myLocationChange != null) {
                    myLocationChange.onMyLocationChange(location);
                }
            }
        };

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The listener as a service in another process holds it: a proxy over its binder. */
        private static <T> T proxy(IInterface listener, Function<IBinder, T> proxy) {
            return listener == null ? null : proxy.apply(listener.asBinder());
        }

        @Override
        public void setOnCameraChangeListener(IOnCameraChangeListener listener) {
            cameraChange = proxy(listener, CameraChangeListenerProxy::new);
        }

        @Override
        public void setOnMapClickListener(IOnMapClickListener listener) {
            mapClick = proxy(listener, MapClickListenerProxy::new);
        }

        @Override
        public void setOnMapLongClickListener(IOnMapLongClickListener listener) {
            mapLongClick = proxy(listener, MapLongClickListenerProxy::new);
        }

        @Override
        public void setOnMarkerClickListener(IOnMarkerClickListener listener) {
            markerClick = proxy(listener, MarkerClickListenerProxy::new);
        }

        @Override
        public void setOnMarkerDragListener(IOnMarkerDragListener listener) {
            markerDrag = proxy(listener, MarkerDragListenerProxy::new);
        }

        @Override
        public void setInfoWindowAdapter(IInfoWindowAdapter adapter) {
            infoWindowAdapter = proxy(adapter, InfoWindowAdapterProxy::new);
        }

        @Override
        public void setOnInfoWindowClickListener(IOnInfoWindowClickListener listener) {
            infoWindowClick = proxy(listener, InfoWindowClickListenerProxy::new);
        }

        @Override
        public void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener listener) {
            indoorState = proxy(listener, IndoorStateChangeListenerProxy::new);
        }

        @Override
        public void setOnMyLocationButtonClickListener(IOnMyLocationButtonClickListener listener) {
            myLocationButton = proxy(listener, MyLocationButtonClickListenerProxy::new);
        }

        @Override
        public void setOnMyLocationChangeListener(IOnMyLocationChangeListener listener) {
            myLocationChange = proxy(listener, MyLocationChangeListenerProxy::new);
        }

        @Override
        public void setOnMapLoadedCallback(IOnMapLoadedCallback callback) {
            mapLoaded = proxy(callback, MapLoadedCallbackProxy::new);
        }

        /** The old source is deactivated, the new one activated with the map's location listener. */
        @Override
        public void setLocationSource(ILocationSourceDelegate source) throws RemoteException {
            if (locationSource != null) {
                locationSource.deactivate();
            }
            locationSource = proxy(source, LocationSourceDelegateProxy::new);
            if (locationSource != null) {
                // The source is activated as soon as it is set, where the SDK's map activates it
                // only while the my-location layer is enabled.
                locationSource.activate(locationListener);
            }
        }

        /** A new animation cancels the one still running. */
        @Override
        public void animateCamera(CameraPosition target, ICancelableCallback callback) throws RemoteException {
            if (animation != null) {
                animation.onCancel();
            }
            animation = proxy(callback, CancelableCallbackProxy::new);
            // The animation never ends on its own and does not move the camera: it runs until
            // finishAnimation or the next animateCamera, where the SDK's map animates over time
            // and then calls onFinish.
            animationTarget = target;
        }

        /** The renderer's plain stand-in: a blank picture of the map. */
        @Override
        public void snapshot(ISnapshotReadyCallback callback) throws RemoteException {
            // The callback is answered within this call, before snapshot returns, where the SDK's
            // map calls back later, once it has drawn the frame.
            proxy(callback, SnapshotReadyCallbackProxy::new).onSnapshotReadyWrapped(ObjectWrapper.wrap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }

        /** The running animation ends at its target. */
        public void finishAnimation() throws RemoteException {
            ICancelableCallback finished = animation;
            animation = null;
            if (animationTarget != null) {
                moveCamera(animationTarget);
            }
            if (finished != null) {
                finished.onFinish();
            }
        }

        public void moveCamera(CameraPosition position) throws RemoteException {
            if (cameraChange != null) {
                cameraChange.onCameraChange(position);
            }
        }

        public void click(LatLng point) throws RemoteException {
            if (mapClick != null) {
                mapClick.onMapClick(point);
            }
        }

        public void longClick(LatLng point) throws RemoteException {
            if (mapLongClick != null) {
                mapLongClick.onMapLongClick(point);
            }
        }

        /** True when the app's listener consumed the click. */
        public boolean clickMarker(String id) throws RemoteException {
            // A false result changes nothing here, where the SDK's map then moves the camera to
            // the marker and opens its info window.
            return markerClick != null && markerClick.onMarkerClick(marker(id));
        }

        public void dragMarker(String id) throws RemoteException {
            if (markerDrag != null) {
                markerDrag.onMarkerDragStart(marker(id));
                // Exactly one onMarkerDrag comes between start and end, where the SDK's map sends
                // one for each movement of the dragged marker.
                markerDrag.onMarkerDrag(marker(id));
                markerDrag.onMarkerDragEnd(marker(id));
            }
        }

        /** The adapter's whole window, else its contents; null when it gives neither. */
        public View showInfoWindow(String id) throws RemoteException {
            if (infoWindowAdapter == null) {
                return null;
            }
            View window = (View) ObjectWrapper.unwrap(infoWindowAdapter.getInfoWindow(marker(id)));
            // Null comes back when both give null, where the SDK's map then draws its default info
            // window.
            return window != null ? window : (View) ObjectWrapper.unwrap(infoWindowAdapter.getInfoContents(marker(id)));
        }

        public void clickInfoWindow(String id) throws RemoteException {
            if (infoWindowClick != null) {
                infoWindowClick.onInfoWindowClick(marker(id));
            }
        }

        /** The map focuses a building, then shows its given level. */
        public void enterBuilding(int level) throws RemoteException {
            if (indoorState != null) {
                indoorState.onIndoorBuildingFocused();
                indoorState.onIndoorBuildingChanged(new IIndoorBuildingDelegateStub() {
                    @Override
                    public int getActiveLevelIndex() {
                        return level;
                    }
                });
            }
        }

        /** True when the app's listener consumed the click. */
        public boolean clickMyLocationButton() throws RemoteException {
            // A false result changes nothing here, where the SDK's map then moves the camera to
            // the user's location.
            return myLocationButton != null && myLocationButton.onMyLocationButtonClick();
        }

        public void load() throws RemoteException {
            if (mapLoaded != null) {
                mapLoaded.onMapLoaded();
            }
        }

        private static IMarkerDelegateStub marker(String id) {
            return new IMarkerDelegateStub() {
                @Override
                public String getId() {
                    return id;
                }
            };
        }
    }
}
