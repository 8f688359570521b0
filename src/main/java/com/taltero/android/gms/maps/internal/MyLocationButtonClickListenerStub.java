/*
 * Binder server side of IOnMyLocationButtonClickListener. It is registered under its descriptor at
 * construction, asInterface resolves a binder to it or to a MyLocationButtonClickListenerProxy,
 * and code 1 becomes onMyLocationButtonClick with a boolean reply.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MyLocationButtonClickListenerStub extends Binder implements IOnMyLocationButtonClickListener {
   public MyLocationButtonClickListenerStub() {
      // Attaching the interface is what lets queryLocalInterface return this object for in-process
      // callers.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
   }

   public static IOnMyLocationButtonClickListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
         return iInterface != null && iInterface instanceof IOnMyLocationButtonClickListener?(IOnMyLocationButtonClickListener)iInterface:new MyLocationButtonClickListenerProxy(binder);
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
         // Code 1 carries no arguments beyond the interface token.
         in.enforceInterface("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
         boolean handled = this.onMyLocationButtonClick();
         out.writeNoException();
         // The boolean is written as an int after the no-exception header, 1 for true and 0 for
         // false.
         out.writeInt(handled?1:0);
         break;
      case IBinder.INTERFACE_TRANSACTION:
         out.writeString("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
         break;
      default:
    	  // Other codes are left to Binder.
    	  bRet = super.onTransact(which, in, out, flags) ;
      }

      return bRet;
   }
}
