/*
 * Binder server side of IOnLocationChangeListener. asInterface turns a binder into a local
 * listener or a LocationChangeListenerProxy, and onTransact decodes code 1 into onLocationChanged,
 * with the location carried as a strong binder.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.dynamic.IObjectWrapperStub;

/**
 * Server side of IOnLocationChangeListener. Unlike the other listener stubs it attaches no interface, so
 * asInterface on it always builds a proxy.
 */
public abstract class LocationChangeListenerStub extends Binder implements IOnLocationChangeListener {
   /**
    * A null binder maps to null; a non-null one is checked for a local object under the listener
    * descriptor before a proxy is built.
    */
   public static IOnLocationChangeListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
         return iInterface != null && iInterface instanceof IOnLocationChangeListener?(IOnLocationChangeListener)iInterface:new LocationChangeListenerProxy(binder);
      }
   }

   @Override
   public boolean onTransact(int which, Parcel parcel, Parcel out, int flags) throws RemoteException {
	   boolean bRet = true;
      switch(which) {
      case 1:
         // Rejects parcels whose leading interface token is not this descriptor, then reads the
         // location wrapper binder and unwraps it through IObjectWrapperStub.asInterface.
         parcel.enforceInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
         this.onLocationChanged(IObjectWrapperStub.asInterface(parcel.readStrongBinder()));
         out.writeNoException();
         break;
      case IBinder.INTERFACE_TRANSACTION:
         out.writeString("com.google.android.gms.maps.internal.IOnLocationChangeListener");
         break;
      default:
    	  // Other codes defer to Binder, whose result is returned unchanged.
    	  bRet = super.onTransact(which, parcel, out, flags);
      }

      return bRet;
   }
}
