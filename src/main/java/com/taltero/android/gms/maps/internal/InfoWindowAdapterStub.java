/*
 * Binder server side of IInfoWindowAdapter. The constructor registers the object under its
 * descriptor, asInterface picks the local object or an InfoWindowAdapterProxy, and onTransact
 * decodes codes 1 and 2. Both codes read a marker binder, pass its delegate to the subclass and
 * send the returned wrapper back as a binder.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapper;
import com.taltero.android.gms.maps.model.internal.IMarkerDelegateStub;

public abstract class InfoWindowAdapterStub extends Binder implements IInfoWindowAdapter {
   public InfoWindowAdapterStub() {
      // Registration makes same-process asInterface calls return this object instead of a proxy.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IInfoWindowAdapter");
   }

   public static IInfoWindowAdapter asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IInfoWindowAdapter");
         return iInterface != null && iInterface instanceof IInfoWindowAdapter?(IInfoWindowAdapter)iInterface:new InfoWindowAdapterProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int which, Parcel data, Parcel reply, int flags) throws RemoteException {
	   boolean bRet = true;
      switch(which) {
      case 1:
         // The token is checked first, so a mismatching descriptor throws SecurityException before
         // the marker binder is read.
         data.enforceInterface("com.google.android.gms.maps.internal.IInfoWindowAdapter");
         IObjectWrapper infoWindow = this.getInfoWindow(IMarkerDelegateStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         // The no-exception header is written before the payload, and a null wrapper is sent as a
         // null binder, so the caller receives null.
         reply.writeStrongBinder(infoWindow != null?infoWindow.asBinder():null);
         break;
      case 2:
         data.enforceInterface("com.google.android.gms.maps.internal.IInfoWindowAdapter");
         IObjectWrapper infoContents = this.getInfoContents(IMarkerDelegateStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         reply.writeStrongBinder(infoContents != null?infoContents.asBinder():null);
         break;
      case IBinder.INTERFACE_TRANSACTION:
         reply.writeString("com.google.android.gms.maps.internal.IInfoWindowAdapter");
         break;
      default:
    	  bRet = super.onTransact(which, data, reply, flags) ;
      }

      return bRet;
   }
}
