/*
 * Binder server side of IOnInfoWindowClickListener. It is registered under its descriptor at
 * construction, asInterface resolves a binder to it or to an InfoWindowClickListenerProxy, and
 * code 1 is dispatched to onInfoWindowClick.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegateStub;

public abstract class InfoWindowClickListenerStub extends Binder implements IOnInfoWindowClickListener {
   public InfoWindowClickListenerStub() {
      // Without this registration queryLocalInterface would find nothing, and even in-process
      // callers would be given a proxy.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
   }

   public static IOnInfoWindowClickListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");

         return iInterface != null && iInterface instanceof IOnInfoWindowClickListener?(IOnInfoWindowClickListener)iInterface:new InfoWindowClickListenerProxy(binder);
             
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
         data.enforceInterface("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
         // The marker binder is converted to a delegate before the call; the reply carries only
         // the no-exception header.
         this.onInfoWindowClick(IMarkerDelegateStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         break;
      case IBinder.INTERFACE_TRANSACTION:
         reply.writeString("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
         break;
      default:
    	  // Codes other than 1 and the descriptor query fall back to Binder's handling.
    	  bRet = super.onTransact(which, data, reply, flags) ;
      }

      return bRet;
   }
}
