// Stand-in for the maps SDK's remote map: the map service's side of a GoogleMap, which takes the app's
// listeners as binder relays.
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.CameraPosition;

/**
 * Only listener setters, camera animation and snapshot are declared; the SDK's map delegate also
 * moves the camera, adds markers and shapes, and holds settings.
 */
public interface IGoogleMapDelegate extends IInterface {
    void animateCamera(CameraPosition target, ICancelableCallback callback) throws RemoteException;

    void setOnCameraChangeListener(IOnCameraChangeListener listener) throws RemoteException;

    void setOnMapClickListener(IOnMapClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(IOnMapLongClickListener listener) throws RemoteException;

    void setOnMarkerClickListener(IOnMarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(IOnMarkerDragListener listener) throws RemoteException;

    void setInfoWindowAdapter(IInfoWindowAdapter adapter) throws RemoteException;

    void setOnInfoWindowClickListener(IOnInfoWindowClickListener listener) throws RemoteException;

    void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(IOnMyLocationButtonClickListener listener) throws RemoteException;

    void setOnMyLocationChangeListener(IOnMyLocationChangeListener listener) throws RemoteException;

    void setOnMapLoadedCallback(IOnMapLoadedCallback callback) throws RemoteException;

    void setLocationSource(ILocationSourceDelegate source) throws RemoteException;

    void snapshot(ISnapshotReadyCallback callback) throws RemoteException;
}
