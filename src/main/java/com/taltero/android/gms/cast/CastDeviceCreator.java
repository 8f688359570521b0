/*
 * Converts CastDevice objects to and from an Android Parcel in the SafeParcel layout. Each field
 * is written under a numeric id inside an object header. Reading walks the field headers by id
 * until it reaches the header's end, so field order need not match the write order and unknown ids
 * are skipped. The Parcelable.Creator methods only delegate to the typed createCastDevice and
 * newCastDeviceArray.
 */
package com.taltero.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltero.android.gms.common.images.WebImage;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcel;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class CastDeviceCreator
  implements Parcelable.Creator
{
  static void writeCastDevice(CastDevice device, Parcel parcel, int flags)
  {
    // The start position returned here is handed back to finishObjectHeader to close the object
    // after all fields are written.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1 to 9 here must stay in step with the case labels in createCastDevice, or values
    // will be read into the wrong fields.
    SafeParcelWriter.writeInt(parcel, 1, device.getVersionCode());
    SafeParcelWriter.writeString(parcel, 2, device.getDeviceId(), false);
    // The host address is read straight from the field, while the other values go through getters.
    SafeParcelWriter.writeString(parcel, 3, device.hostAddress, false);
    SafeParcelWriter.writeString(parcel, 4, device.getFriendlyName(), false);
    SafeParcelWriter.writeString(parcel, 5, device.getModelName(), false);
    SafeParcelWriter.writeString(parcel, 6, device.getDeviceVersion(), false);
    SafeParcelWriter.writeInt(parcel, 7, device.getServicePort());
    SafeParcelWriter.writeTypedList(parcel, 8, device.getIcons(), false);
    SafeParcelWriter.writeInt(parcel, 9, device.getCapabilities());
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
  
  public CastDevice createCastDevice(Parcel parcel)
  {
    // These locals hold the defaults for any field the parcel lacks: 0 for the ints and null for
    // the strings and the icon list.
    int capabilities = 0;
    ArrayList icons = null;
    // readHeader returns the end position of this object's data, and the loop below reads field
    // headers until dataPosition reaches it.
    int end = SafeParcelReader.readHeader(parcel);
    int servicePort = 0;
    String deviceVersion = null;
    String modelName = null;
    String friendlyName = null;
    String hostAddress = null;
    String deviceId = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readFieldHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // An id with no case is skipped using its own header, so later fields still line up.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        deviceId = SafeParcelReader.readString(parcel, header);
        break;
      case 3: 
        hostAddress = SafeParcelReader.readString(parcel, header);
        break;
      case 4: 
        friendlyName = SafeParcelReader.readString(parcel, header);
        break;
      case 5: 
        modelName = SafeParcelReader.readString(parcel, header);
        break;
      case 6: 
        deviceVersion = SafeParcelReader.readString(parcel, header);
        break;
      case 7: 
        servicePort = SafeParcelReader.readInt(parcel, header);
        break;
      case 8: 
        icons = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
        break;
      case 9: 
        // This last case has no break, but it falls out of the switch anyway.
        capabilities = SafeParcelReader.readInt(parcel, header);
      }
    }
    // After the loop the position must land exactly on end; a position past end means a field ran
    // beyond the object, and a ParseException is thrown.
    if (parcel.dataPosition() != end) {
      throw new SafeParcel.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Absent fields reach the constructor as their defaults; for example, a parcel with only ids 1
    // and 2 yields servicePort 0 and icons null.
    return new CastDevice(versionCode, deviceId, hostAddress, friendlyName, modelName, deviceVersion, servicePort, icons, capabilities);
  }
  
  public CastDevice[] newCastDeviceArray(int size)
  {
    return new CastDevice[size];
  }
  
  @Override
	public Object createFromParcel(Parcel in) {
		return createCastDevice(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newCastDeviceArray(size);
	}
  
  
}
