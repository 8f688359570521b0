/*
 * Receives binder transactions for the map creator interface and turns each numbered code into a
 * call on the abstract ICreator methods that a subclass implements. asInterface is the client
 * entry point: it hands back the local object when the binder lives in this process, and otherwise
 * wraps it in a CreatorProxy. Each onTransact case checks the interface token and reads its
 * arguments from data in the order the sender wrote them. It then calls the method and writes a
 * no-exception header, plus any returned delegate binder, to reply.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.dynamic.IObjectWrapperStub;
import com.taltero.android.gms.maps.GoogleMapOptions;
import com.taltero.android.gms.maps.StreetViewPanoramaOptions;

public abstract class CreatorStub extends Binder implements ICreator {
   /**
    * A null binder gives null. queryLocalInterface returns an object only when one was attached
    * under this exact descriptor, so a same-process binder is used directly and a remote one goes
    * through a proxy that parcels each call.
    */
   public static ICreator asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
         return iInterface != null && iInterface instanceof ICreator?(ICreator)iInterface:new CreatorProxy(binder);
      }
   }

   @Override
   public boolean onTransact(int which, Parcel data, Parcel reply, int flags) throws RemoteException {
	   boolean  bRet = true ;
      switch(which) {
      case 1:
         // enforceInterface reads the token the caller wrote first and throws SecurityException
         // when it is not this descriptor, so a parcel meant for another interface is rejected
         // before any argument is read.
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         this.initialize(IObjectWrapperStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         break;
      case 2:
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         IMapFragmentDelegate fragmentDelegate = this.createMapFragmentDelegate(IObjectWrapperStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         // A null delegate is sent as a null binder, so the caller receives null rather than an
         // error.
         reply.writeStrongBinder(fragmentDelegate != null?fragmentDelegate.asBinder():null);
         break;
      case 3:
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         IObjectWrapper wrapper = IObjectWrapperStub.asInterface(data.readStrongBinder());
         GoogleMapOptions mapOptions;
         // Nullable Parcelable encoding: an int flag comes first, and 0 means null. Any other
         // value means the GoogleMapOptions fields follow and are read from the current position
         // in data.
         if(data.readInt() != 0) {
            mapOptions = GoogleMapOptions.CREATOR.createFromParcel(data);
         } else {
            mapOptions = null;
         }

         IMapViewDelegate mapViewDelegate = this.createMapView(wrapper, mapOptions);
         reply.writeNoException();
         reply.writeStrongBinder(mapViewDelegate != null?mapViewDelegate.asBinder():null);
         break;
      case 4:
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         ICameraUpdateFactoryDelegate cameraUpdateFactory = this.getCameraUpdateFactoryDelegate();
         reply.writeNoException();
         reply.writeStrongBinder(cameraUpdateFactory != null?cameraUpdateFactory.asBinder():null);
         break;
      case 5:
    	  data.enforceInterface("com.google.android.gms.maps.internal.ICreator") ;
    	  com.taltero.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate bitmapDescriptorFactory = this.getBitmapDescriptorFactoryDelegate();
    	  reply.writeNoException();
    	  reply.writeStrongBinder(bitmapDescriptorFactory != null?bitmapDescriptorFactory.asBinder():null);
    	  break;
      case 6:
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         // Arguments are read in wire order: the wrapper binder first, then the int renderer
         // value.
         this.initializeRenderer(IObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
         reply.writeNoException();
         break;
      case 7:
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         IObjectWrapper panoramaWrapper = IObjectWrapperStub.asInterface(data.readStrongBinder());
         StreetViewPanoramaOptions panoramaOptions;
         if(data.readInt() != 0) {
            panoramaOptions = StreetViewPanoramaOptions.CREATOR.createFromParcel(data);
         } else {
            panoramaOptions = null;
         }

         IStreetViewPanoramaViewDelegate panoramaViewDelegate = this.createStreetViewPanoramaView(panoramaWrapper, panoramaOptions);
         reply.writeNoException();
         reply.writeStrongBinder(panoramaViewDelegate != null?panoramaViewDelegate.asBinder():null);
         break;
      case 8:
         data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
         IStreetViewPanoramaFragmentDelegate panoramaFragmentDelegate = this.createStreetViewPanoramaFragmentDelegate(IObjectWrapperStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         reply.writeStrongBinder(panoramaFragmentDelegate != null?panoramaFragmentDelegate.asBinder():null);
         break;
      // Answers the descriptor query behind getInterfaceDescriptor; no token is checked for it.
      case IBinder.INTERFACE_TRANSACTION:
         reply.writeString("com.google.android.gms.maps.internal.ICreator");
         break;
      default:
    	  // Other codes, unknown ones included, go to Binder's default handling, and its result
    	  // tells the caller whether the code was understood.
    	  bRet = super.onTransact(which, data, reply, flags) ;
      }

      return bRet;
   }
}
