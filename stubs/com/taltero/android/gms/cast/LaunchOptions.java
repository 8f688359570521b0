// Stand-in for the services SDK's LaunchOptions (com.taltero.android.gms.cast.LaunchOptions): how to launch a
// receiver application, parcelled by LaunchOptionsCreator.
package com.taltero.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchOptions implements Parcelable {

    public static final Parcelable.Creator CREATOR = new LaunchOptionsCreator();

    private final int versionCode;
    private final boolean relaunchIfRunning;
    private final String language;

    public LaunchOptions(int versionCode, boolean relaunchIfRunning, String language) {
        this.versionCode = versionCode;
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        LaunchOptionsCreator.writeLaunchOptions(this, out, flags);
    }
}
