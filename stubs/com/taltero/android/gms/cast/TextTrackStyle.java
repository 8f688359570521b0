// Stand-in for the services SDK's TextTrackStyle (com.taltero.android.gms.cast.TextTrackStyle): how the receiver
// draws text tracks (subtitles).
package com.taltero.android.gms.cast;

public final class TextTrackStyle {

    private final float fontScale;
    private final int foregroundColor;

    public TextTrackStyle(float fontScale, int foregroundColor) {
        this.fontScale = fontScale;
        this.foregroundColor = foregroundColor;
    }

    public float getFontScale() {
        return fontScale;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }
}
