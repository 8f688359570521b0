/*
 * Binder server side of IOnMarkerClickListener. It is registered under its descriptor, asInterface
 * resolves a binder to it or to a MarkerClickListenerProxy, and code 1 is decoded into
 * onMarkerClick with a boolean reply.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegateStub;

public abstract class MarkerClickListenerStub extends Binder implements IOnMarkerClickListener {
   public MarkerClickListenerStub() {
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnMarkerClickListener");
   }

   public static IOnMarkerClickListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMarkerClickListener");
         return iInterface != null && iInterface instanceof IOnMarkerClickListener?(IOnMarkerClickListener)iInterface:new MarkerClickListenerProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int which, Parcel in, Parcel out, int flags) throws RemoteException {
      boolean bRet = true;
      switch(which) {
      case 1:
         in.enforceInterface("com.google.android.gms.maps.internal.IOnMarkerClickListener");
         // The marker arrives as a binder and is wrapped as a delegate through IMarkerDelegateStub
         // before the callback runs.
         boolean handled = this.onMarkerClick(IMarkerDelegateStub.asInterface(in.readStrongBinder()));
         out.writeNoException();
         // The result follows the no-exception header as an int, 1 for true and 0 for false, and
         // the reading side must take them in that order.
         out.writeInt(handled?1:0);
         break;
      case IBinder.INTERFACE_TRANSACTION:
         out.writeString("com.google.android.gms.maps.internal.IOnMarkerClickListener");
         break;
      default:
    	  bRet = super.onTransact(which, in, out, flags) ;
      }

      return bRet;
   }
}
