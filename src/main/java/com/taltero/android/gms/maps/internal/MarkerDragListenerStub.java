/*
 * Binder server side of IOnMarkerDragListener. The constructor registers the object, asInterface
 * resolves a binder to it or a MarkerDragListenerProxy, and onTransact routes codes 1 to 3 to the
 * drag callbacks. Each code reads one marker binder and replies with only the no-exception header.
 */
package com.taltero.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taltero.android.gms.maps.model.internal.IMarkerDelegateStub;

public abstract class MarkerDragListenerStub extends Binder implements IOnMarkerDragListener {
   public MarkerDragListenerStub() {
      // Lets same-process asInterface calls return this object rather than a proxy.
      this.attachInterface(this, "com.google.android.gms.maps.internal.IOnMarkerDragListener");
   }

   public static IOnMarkerDragListener asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnMarkerDragListener");
         return iInterface != null && iInterface instanceof IOnMarkerDragListener?(IOnMarkerDragListener)iInterface:new MarkerDragListenerProxy(binder);
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int which, Parcel parcel, Parcel out, int flags) throws RemoteException {
      boolean  bRet = true;
      switch(which) {
      case 1:
         parcel.enforceInterface("com.google.android.gms.maps.internal.IOnMarkerDragListener");
         this.onMarkerDragStart(IMarkerDelegateStub.asInterface(parcel.readStrongBinder()));
         out.writeNoException();
         break;
      // Code 2 is the drag end and code 3 the ongoing drag, the reverse of the interface's
      // declaration order. The sender must use the same numbering, or end and move events would be
      // swapped.
      case 2:
         parcel.enforceInterface("com.google.android.gms.maps.internal.IOnMarkerDragListener");
         this.onMarkerDragEnd(IMarkerDelegateStub.asInterface(parcel.readStrongBinder()));
         out.writeNoException();
         break;
      case 3:
         parcel.enforceInterface("com.google.android.gms.maps.internal.IOnMarkerDragListener");
         this.onMarkerDrag(IMarkerDelegateStub.asInterface(parcel.readStrongBinder()));
         out.writeNoException();
         break;
      case IBinder.INTERFACE_TRANSACTION:
         out.writeString("com.google.android.gms.maps.internal.IOnMarkerDragListener");
         break;
      default:
    	  // Any other code goes to Binder's default handling.
    	  bRet = super.onTransact(which, parcel, out, flags) ;
      }

      return bRet;
   }
}
