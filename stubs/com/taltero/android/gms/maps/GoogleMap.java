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

    public void animateCamera(CameraPosition target, CancelableCallback callback) {
        Remote.call(() -> delegate.animateCamera(target, callback == null ? null : new CancelableCallbackStub(callback)));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) {
        Remote.call(() -> delegate.setOnCameraChangeListener(l == null ? null : new CameraChangeStub(this, l)));
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        Remote.call(() -> delegate.setOnMapClickListener(l == null ? null : new MapClickStub(this, l)));
    }

    public void setOnMapLongClickListener(OnMapLongClickListener l) {
        Remote.call(() -> delegate.setOnMapLongClickListener(l == null ? null : new MapLongClickStub(this, l)));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        Remote.call(() -> delegate.setOnMarkerClickListener(l == null ? null : new MarkerClickStub(this, l)));
    }

    public void setOnMarkerDragListener(OnMarkerDragListener l) {
        Remote.call(() -> delegate.setOnMarkerDragListener(l == null ? null : new MarkerDragStub(this, l)));
    }

    public void setInfoWindowAdapter(InfoWindowAdapter a) {
        Remote.call(() -> delegate.setInfoWindowAdapter(a == null ? null : new InfoWindowAdapterStub(this, a)));
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) {
        Remote.call(() -> delegate.setOnInfoWindowClickListener(l == null ? null : new InfoWindowClickStub(this, l)));
    }

    public void setOnIndoorStateChangeListener(OnIndoorStateChangeListener l) {
        Remote.call(() -> delegate.setOnIndoorStateChangeListener(l == null ? null : new IndoorStateListenerStub(this, l)));
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) {
        Remote.call(() -> delegate.setOnMyLocationButtonClickListener(l == null ? null : new MyLocationButtonStub(this, l)));
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) {
        Remote.call(() -> delegate.setOnMyLocationChangeListener(l == null ? null : new MyLocationChangeStub(this, l)));
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback c) {
        Remote.call(() -> delegate.setOnMapLoadedCallback(c == null ? null : new MapLoadedStub(this, c)));
    }

    public void setLocationSource(LocationSource s) {
        Remote.call(() -> delegate.setLocationSource(s == null ? null : new LocationSourceStub(this, s)));
    }

    public void snapshot(SnapshotReadyCallback c) {
        Remote.call(() -> delegate.snapshot(new SnapshotReadyStub(this, c)));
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
