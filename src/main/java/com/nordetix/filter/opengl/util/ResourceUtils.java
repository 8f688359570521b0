package com.nordetix.filter.opengl.util;

import android.content.Context;

public class ResourceUtils {

    /**
     * Reads a raw resource as text.
     */
    public static String read(Context context, int resId) {
        // An unknown id throws Resources.NotFoundException; a failed read gives null.
        return StreamUtils.read(context, context.getResources().openRawResource(resId));
    }
}
