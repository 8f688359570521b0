/*
 * Binder server side of IOnMapLoadedCallback. It is registered under its descriptor at
 * construction, asInterface resolves a binder to it or to a MapLoadedCallbackProxy, and code 1
 * becomes an argument-free onMapLoaded call.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapLoadedCallbackStub extends Binder implements IOnMapLoadedCallback {
   public MapLoadedCallbackStub() {
      // With the interface attached, asInterface on this same object returns it directly instead
      // of wrapping it.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnMapLoadedCallback");
   }

   public static IOnMapLoadedCallback asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
         return iInterface != null && iInterface instanceof IOnMapLoadedCallback?(IOnMapLoadedCallback)iInterface:new MapLoadedCallbackProxy(binder);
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
         // Code 1 has no arguments, so the token check is the only read from in.
         in.enforceInterface("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
         this.onMapLoaded();
         out.writeNoException();
         break;
      case IBinder.INTERFACE_TRANSACTION:
         out.writeString("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
         break;
      default:
         // Unhandled codes fall through to Binder.
         result = super.onTransact(which, in, out, flags);
      }

      return result;
   }
}
