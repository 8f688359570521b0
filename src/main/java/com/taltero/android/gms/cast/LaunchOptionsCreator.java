/*
 * Writes and reads LaunchOptions in SafeParcel form using three field ids: 1 for the version code,
 * 2 for the relaunch flag and 3 for the language. Reading loops over field headers up to the
 * object's end, so unknown ids are skipped and missing ones keep their defaults. The Creator
 * methods delegate to the typed versions.
 */
package com.taltero.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltero.android.gms.common.internal.safeparcel.SafeParcel;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.taltero.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class LaunchOptionsCreator
  implements Parcelable.Creator
{
  static void writeLaunchOptions(LaunchOptions options, Parcel parcel, int flags)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // These ids must match the case labels in createLaunchOptions.
    SafeParcelWriter.writeInt(parcel, 1, options.getVersionCode());
    SafeParcelWriter.writeBoolean(parcel, 2, options.getRelaunchIfRunning());
    SafeParcelWriter.writeString(parcel, 3, options.getLanguage(), false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
  
  public LaunchOptions createLaunchOptions(Parcel parcel)
  {
    // These are the defaults used for absent fields: version 0, relaunchIfRunning false and
    // language null.
    int versionCode = 0;
    String language = null;
    int end = SafeParcelReader.readHeader(parcel);
    boolean relaunchIfRunning = false;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readFieldHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // An unknown id is skipped by its header length, so the following fields still parse.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        relaunchIfRunning = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        language = SafeParcelReader.readString(parcel, header);
      }
    }
    // A position other than end means a field overran the object's declared size, and the parse is
    // rejected.
    if (parcel.dataPosition() != end) {
      throw new SafeParcel.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new LaunchOptions(versionCode, relaunchIfRunning, language);
  }
  
  public LaunchOptions[] newLaunchOptionsArray(int size)
  {
    return new LaunchOptions[size];
  }
  
  @Override
	public Object createFromParcel(Parcel in) {
		return createLaunchOptions(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newLaunchOptionsArray(size);
	}
}
