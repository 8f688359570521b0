// Stand-in for the services SDK's MediaInfo (com.taltero.android.gms.cast.MediaInfo): the media to load, named by
// its content id.
package com.taltero.android.gms.cast;

public final class MediaInfo {

    private final String contentId;

    public MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }
}
