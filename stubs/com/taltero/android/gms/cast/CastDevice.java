// Stand-in for the services SDK's CastDevice (com.taltero.android.gms.cast.CastDevice): a receiver device's
// description, parcelled by CastDeviceCreator.
package com.taltero.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CastDevice implements Parcelable {

    public static final Parcelable.Creator CREATOR = new CastDeviceCreator();

    private final int versionCode;
    private final String deviceId;
    final String hostAddress;
    private final String friendlyName;
    private final String modelName;
    private final String deviceVersion;
    private final int servicePort;
    private final List icons;
    private final int capabilities;

    public CastDevice(int versionCode, String deviceId, String hostAddress, String friendlyName, String modelName,
            String deviceVersion, int servicePort, List icons, int capabilities) {
        this.versionCode = versionCode;
        this.deviceId = deviceId;
        this.hostAddress = hostAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceVersion = deviceVersion;
        this.servicePort = servicePort;
        this.icons = icons;
        this.capabilities = capabilities;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public int getServicePort() {
        return servicePort;
    }

    public List getIcons() {
        return icons;
    }

    public int getCapabilities() {
        return capabilities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CastDeviceCreator.writeCastDevice(this, out, flags);
    }
}
