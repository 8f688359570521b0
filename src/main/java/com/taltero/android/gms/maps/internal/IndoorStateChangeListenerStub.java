/*
 * Binder server side of IOnIndoorStateChangeListener. The constructor registers this object under
 * its descriptor, and asInterface returns that object for same-process binders or an
 * IndoorStateChangeListenerProxy otherwise. onTransact decodes codes 1 and 2 into the two
 * callbacks.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IIndoorBuildingDelegateStub;

public abstract class IndoorStateChangeListenerStub extends Binder implements IOnIndoorStateChangeListener {
   public IndoorStateChangeListenerStub() {
      // Attaching the interface lets queryLocalInterface on this binder return the object itself,
      // so in-process callers skip parceling.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
   }

   public static IOnIndoorStateChangeListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
         return iInterface != null && iInterface instanceof IOnIndoorStateChangeListener?(IOnIndoorStateChangeListener)iInterface:new IndoorStateChangeListenerProxy(binder);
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
         // Checks the caller's interface token before handling; code 1 carries no arguments.
         data.enforceInterface("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
         this.onIndoorBuildingFocused();
         reply.writeNoException();
         break;
      case 2:
         data.enforceInterface("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
         // The building arrives as a strong binder and is unwrapped by
         // IIndoorBuildingDelegateStub.asInterface before the callback sees it.
         this.onIndoorBuildingChanged(IIndoorBuildingDelegateStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         break;
      case IBinder.INTERFACE_TRANSACTION:
         reply.writeString("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
         break;
      default:
    	  // Unrecognised codes go to Binder's default handling, and its result decides whether the
    	  // transaction counts as handled.
    	  bRet = super.onTransact(which, data, reply, flags) ;
      }

      return bRet;
   }
}
