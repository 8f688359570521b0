/*
 * Binder server side of IOnMapClickListener. The constructor registers the object, asInterface
 * picks it or a MapClickListenerProxy, and onTransact decodes code 1 into onMapClick.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.LatLng;

public abstract class MapClickListenerStub extends Binder implements IOnMapClickListener {
   public MapClickListenerStub() {
      // Registration lets same-process lookups return this object directly.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnMapClickListener");
   }

   public static IOnMapClickListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMapClickListener");
         return iInterface != null && iInterface instanceof IOnMapClickListener?(IOnMapClickListener)iInterface:new MapClickListenerProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int which, Parcel in, Parcel out, int flags) throws RemoteException {
      boolean result = true;
      switch(which) {
      case 1:
         in.enforceInterface("com.google.android.gms.maps.internal.IOnMapClickListener");
         LatLng point;
         // Nullable LatLng encoding: a leading int of 0 means null, so onMapClick may be called
         // with null. Any other value means the LatLng fields follow in the parcel and are read by
         // its CREATOR.
         if(in.readInt() != 0) {
            point = LatLng.CREATOR.createFromParcel(in);
         } else {
            point = null;
         }

         this.onMapClick(point);
         // Only the no-exception header is written, since the callback returns nothing.
         out.writeNoException();
         break;
      case IBinder.INTERFACE_TRANSACTION:
         out.writeString("com.google.android.gms.maps.internal.IOnMapClickListener");
         break;
      default:
         result = super.onTransact(which, in, out, flags);
      }

      return result;
   }
}
