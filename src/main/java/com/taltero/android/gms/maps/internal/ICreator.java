/*
 * Declares the calls a map creator accepts. CreatorStub maps transaction codes 1 to 8 onto these
 * methods, and the code numbers do not follow declaration order.
 */
package com.taltero.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.maps.GoogleMapOptions;
import com.taltero.android.gms.maps.StreetViewPanoramaOptions;
import com.taltero.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public interface ICreator extends IInterface {
   void initialize(IObjectWrapper wrapper) throws RemoteException;

   IMapFragmentDelegate createMapFragmentDelegate(IObjectWrapper wrapper) throws RemoteException;

   /**
    * options may be null when the sender wrote a zero flag instead of a GoogleMapOptions.
    */
   IMapViewDelegate createMapView(IObjectWrapper wrapper, GoogleMapOptions options) throws RemoteException;

   IStreetViewPanoramaFragmentDelegate createStreetViewPanoramaFragmentDelegate(IObjectWrapper wrapper) throws RemoteException;

   IStreetViewPanoramaViewDelegate createStreetViewPanoramaView(IObjectWrapper wrapper, StreetViewPanoramaOptions options) throws RemoteException;

   ICameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException;

   IBitmapDescriptorFactoryDelegate getBitmapDescriptorFactoryDelegate() throws RemoteException;

   /**
    * Transaction code 6; the int is passed through unchanged from the parcel.
    */
   void initializeRenderer(IObjectWrapper wrapper, int renderer) throws RemoteException;
}
