// Stand-in for the client side of ICreator: each call goes through the binder to CreatorStub's
// onTransact (codes 1 to 8).
package com.taltero.android.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.maps.GoogleMapOptions;
import com.taltero.android.gms.maps.StreetViewPanoramaOptions;
import com.taltero.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

class CreatorProxy extends BaseProxy implements ICreator {
    CreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    public void initialize(IObjectWrapper wrapper) throws RemoteException {
        run(1, put(args(), wrapper));
    }

    @Override
    public IMapFragmentDelegate createMapFragmentDelegate(IObjectWrapper wrapper) throws RemoteException {
        // A binder from another process gives null here; the SDK's proxy wraps it instead.
        return local(binder(2, put(args(), wrapper)), IMapFragmentDelegate.class);
    }

    @Override
    public IMapViewDelegate createMapView(IObjectWrapper wrapper, GoogleMapOptions options) throws RemoteException {
        return local(binder(3, put(put(args(), wrapper), options)), IMapViewDelegate.class);
    }

    @Override
    public ICameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException {
        return local(binder(4, args()), ICameraUpdateFactoryDelegate.class);
    }

    @Override
    public IBitmapDescriptorFactoryDelegate getBitmapDescriptorFactoryDelegate() throws RemoteException {
        return local(binder(5, args()), IBitmapDescriptorFactoryDelegate.class);
    }

    @Override
    public void initializeRenderer(IObjectWrapper wrapper, int renderer) throws RemoteException {
        Parcel data = put(args(), wrapper);
        data.writeInt(renderer);
        run(6, data);
    }

    @Override
    public IStreetViewPanoramaViewDelegate createStreetViewPanoramaView(IObjectWrapper wrapper, StreetViewPanoramaOptions options) throws RemoteException {
        return local(binder(7, put(put(args(), wrapper), options)), IStreetViewPanoramaViewDelegate.class);
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate createStreetViewPanoramaFragmentDelegate(IObjectWrapper wrapper) throws RemoteException {
        return local(binder(8, put(args(), wrapper)), IStreetViewPanoramaFragmentDelegate.class);
    }
}
