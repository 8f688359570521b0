/*
 * Decodes a bitmap from an app asset and returns null when the asset can't be opened or decoded.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {

    public static Bitmap loadAsset(Context context, String path) {
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = context.getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released even when opening or decoding
            // fails.
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }
}
