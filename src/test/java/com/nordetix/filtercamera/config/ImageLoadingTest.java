/*
 * Checks the gallery's image loading: the loader singleton decoding a photo file into an
 * ImageView, its error image for an empty path, and the thumbnail cache keyed by path.
 */
package com.nordetix.filtercamera.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nordetix.filtercamera.R;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    @Test
    public void galleryThumbnailIsLoadedFromItsFile() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The call returns before the image is decoded, but it tags the view straight away with a
        // file Uri built from the path.
        ImageLoaderManager.getInstance().displayResizedImage(photo.getPath(), view, new ImageSize(40, 30),
                R.drawable.ic_local_image_loading, R.drawable.ic_local_image_load_failed);
        assertEquals("file:///" + photo.getPath(), view.getTag());
        // The decoded bitmap is delivered on the main thread. The loop therefore sleeps and idles
        // the main looper, for up to 200 rounds of 25 ms, until a 40-pixel-wide bitmap is shown.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 40); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(30, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void anEmptyPathShowsTheErrorImage() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // An empty path shows the failure drawable at once, with no need to idle the looper.
        ImageLoaderManager.getInstance().displayResizedImage("", view, new ImageSize(40, 30),
                R.drawable.ic_local_image_loading, R.drawable.ic_local_image_load_failed);
        assertEquals(R.drawable.ic_local_image_load_failed, Shadows.shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void thumbnailCacheKeepsBitmapsByPathUntilCleared() {
        Bitmap thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The cache is a singleton shared by every test, so this test clears it at the end. put
        // takes the bitmap first and the path second.
        ImageCache.getInstance().put(thumb, "/photos/a.jpg");
        assertSame(thumb, ImageCache.getInstance().getBitmap("/photos/a.jpg"));
        assertNull(ImageCache.getInstance().getBitmap("/photos/b.jpg"));
        ImageCache.getInstance().clear();
        assertNull(ImageCache.getInstance().getBitmap("/photos/a.jpg"));
    }
}
