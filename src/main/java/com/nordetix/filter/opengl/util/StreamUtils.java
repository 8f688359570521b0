package com.nordetix.filter.opengl.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it. A read error is logged and gives null.
     */
    public static String read(Context context, InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                // Only the count read is written; read returns -1 only at the end of the stream.
                out.write(buffer, 0, count);
            }
            in.close();
            // Malformed UTF-8 becomes replacement characters rather than an error.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
