// Stand-in for the maps SDK's GoogleMap: the app's handle on a map that the map service shows. Each
// listener goes to the service inside its binder relay (MapClickStub, ...); null takes it away.
package com.taltero.android.gms.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;

import com.taltero.android.gms.maps.internal.IGoogleMapDelegate;
import com.taltero.android.gms.maps.model.CameraPosition;
import com.taltero.android.gms.maps.model.IndoorBuilding;
import com.taltero.android.gms.maps.model.LatLng;
import com.taltero.android.gms.maps.model.Marker;

public final class GoogleMap {
    private final IGoogleMapDelegate delegate;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Takes a CameraPosition, unlike the SDK's animateCamera, which takes a CameraUpdate.
     */
    public void animateCamera(CameraPosition target, CancelableCallback callback) {
        Remote.call(() -> delegate.animateCamera(target, callback == null ? null : new CancelableCallbackStub(callback)));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        Remote.call(() -> delegate.setOnCameraChangeListener(listener == null ? null : new CameraChangeStub(this, listener)));
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        Remote.call(() -> delegate.setOnMapClickListener(listener == null ? null : new MapClickStub(this, listener)));
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        Remote.call(() -> delegate.setOnMapLongClickListener(listener == null ? null : new MapLongClickStub(this, listener)));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        Remote.call(() -> delegate.setOnMarkerClickListener(listener == null ? null : new MarkerClickStub(this, listener)));
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        Remote.call(() -> delegate.setOnMarkerDragListener(listener == null ? null : new MarkerDragStub(this, listener)));
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        Remote.call(() -> delegate.setInfoWindowAdapter(adapter == null ? null : new InfoWindowAdapterStub(this, adapter)));
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        Remote.call(() -> delegate.setOnInfoWindowClickListener(listener == null ? null : new InfoWindowClickStub(this, listener)));
    }

    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
        Remote.call(() -> delegate.setOnIndoorStateChangeListener(listener == null ? null : new IndoorStateListenerStub(this, listener)));
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        Remote.call(() -> delegate.setOnMyLocationButtonClickListener(listener == null ? null : new MyLocationButtonStub(this, listener)));
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        Remote.call(() -> delegate.setOnMyLocationChangeListener(listener == null ? null : new MyLocationChangeStub(this, listener)));
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        Remote.call(() -> delegate.setOnMapLoadedCallback(callback == null ? null : new MapLoadedStub(this, callback)));
    }

    public void setLocationSource(LocationSource source) {
        Remote.call(() -> delegate.setLocationSource(source == null ? null : new LocationSourceStub(this, source)));
    }

    public void snapshot(SnapshotReadyCallback callback) {
        Remote.call(() -> delegate.snapshot(new SnapshotReadyStub(this, callback)));
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();

        void onIndoorLevelActivated(IndoorBuilding building);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
