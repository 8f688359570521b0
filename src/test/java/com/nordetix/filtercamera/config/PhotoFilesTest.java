/*
 * Checks the photo file helpers: decoding a JPEG reduced, turned or cropped, making thumbnails,
 * returning null for missing or empty files, and naming new camera files. The photos are real
 * JPEGs written to a temporary folder. Native graphics mode runs the Android bitmap code that
 * decodes them.
 */
package com.nordetix.filtercamera.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.nordetix.filtercamera.AppConstants;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String photo(int width, int height) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void photosLoadSampledDownTurnedAndCropped() throws Exception {
        String path = photo(400, 300);
        // The 400x300 photo comes back as 150x200, that is halved to 200x150 and then turned by
        // the 90 passed in, which swaps width and height.
        Bitmap whole = BitmapUtils.loadBitmap(path, 0, 0, 250, 90, 0);
        assertEquals(150, whole.getWidth());
        assertEquals(200, whole.getHeight());
        // With the last argument set to 1, the result is cropped to a square on the shorter
        // 300-pixel side. 1080 is above the photo's size, so nothing is reduced.
        Bitmap square = BitmapUtils.loadBitmap(path, 0, 0, 1080, 0, 1);
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
        // A 120x120 bound gives 100x75, a quarter of each side, keeping the 4:3 shape.
        Bitmap thumb = BitmapUtils.decodeThumbnail(path, 120, 120);
        assertEquals(100, thumb.getWidth());
        assertEquals(75, thumb.getHeight());
        assertNull(BitmapUtils.loadBitmap(new File(folder.getRoot(), "gone.jpg").getPath(), 0, 0, 1080, 0, 0));
        // A zero-byte file cannot be decoded, so null is expected, just as for a missing file.
        assertNull(BitmapUtils.decodeThumbnail(folder.newFile().getPath(), 120, 120));
    }

    @Test
    public void cameraFilesAreNewJpegsInThePhotoFolder() {
        File photos = new File(AppConstants.PHOTO_FOLDER);
        File source = MediaFiles.createSourceFile();
        // Making the files creates the photo folder when it is absent, and the two calls give
        // different files.
        File output = MediaFiles.createOutputFile();
        assertTrue(photos.isDirectory());
        assertEquals(photos, source.getParentFile());
        assertEquals(photos, output.getParentFile());
        assertTrue(output.getName().endsWith(".jpg"));
        assertNotEquals(source, output);
    }
}
