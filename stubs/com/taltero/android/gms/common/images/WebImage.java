// Stand-in for the services SDK's WebImage (com.taltero.android.gms.common.images.WebImage): an image on the web,
// such as a device's icon, named by its URL.
package com.taltero.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class WebImage implements Parcelable {

    public static final Parcelable.Creator<WebImage> CREATOR = new Parcelable.Creator<WebImage>() {
        @Override
        public WebImage createFromParcel(Parcel in) {
            return new WebImage(Uri.parse(in.readString()));
        }

        @Override
        public WebImage[] newArray(int size) {
            return new WebImage[size];
        }
    };

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url.toString());
    }
}
