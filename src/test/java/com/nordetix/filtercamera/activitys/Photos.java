package com.nordetix.filtercamera.activitys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** The device's media store for the viewer and gallery tests, and photos in it. */
final class Photos {

    static final Uri MEDIA = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private static MediaProvider mediaStore;

    static void serveMediaStore() {
        // The MediaProvider serves the "media" authority, so queries on MEDIA reach real tables.
        // Each call builds a fresh provider.
        mediaStore = Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    static void closeMediaStore() {
        mediaStore.shutdown();
    }

    /** A JPEG written into the folder and recorded in the media store, as the scanner records it. */
    static Uri add(File folder, String name, long added) throws IOException {
        // The photo folder may not exist yet.
        folder.mkdirs();
        File file = new File(folder, name);
        // A small solid-colour JPEG is enough for the viewer to decode a drawable.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        // The added value orders the gallery, and a larger value is newer.
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, added);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MEDIA, values);
    }

    /** Runs the main looper until the screen's loader threads have handed their results over. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // This polls up to 500 times at 10 ms, about 5 s in all. The sleep lets loader threads
        // run, and idle then delivers what they posted. The final assert fails the test if done
        // never turns true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
