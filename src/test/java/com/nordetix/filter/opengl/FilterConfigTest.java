/*
 * Loads the filter configs from raw resources and runs them on real bitmaps. The NATIVE graphics
 * mode makes pixels and JPEG encoding real. Each config id has a raw resource named
 * com_nordetix_filter_config_<id>, which FilterConfig.create turns into a filter. The tests check
 * its shaders, how progress maps to intensity, the bitmap it outputs and the file it renders.
 */
package com.nordetix.filter.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConfigLoadsWithItsShaders() {
        int count = 0;
        // Ids 0 to 399 are probed, and getIdentifier returns 0 for a name with no resource, so
        // gaps in the numbering are skipped; 129 configs must exist in that span, and one numbered
        // past 399 would not be counted.
        for (int id = 0; id < 400; id++) {
            if (context.getResources().getIdentifier("com_nordetix_filter_config_" + id, "raw",
                    context.getPackageName()) != 0) {
                ShaderFilter filter = (ShaderFilter) FilterConfig.create(context, id);
                assertTrue(filter.getVertexSource(context).contains("gl_Position"));
                assertTrue(filter.getFragmentSource(context).contains("gl_FragColor"));
                // Building the GL filter must not throw for any config.
                filter.createGlFilter(context);
                count++;
            }
        }
        assertEquals(129, count);
    }

    @Test
    public void progressMapsOntoTheConfigsRange() {
        FilterConfig config = FilterConfig.create(context, 101);
        // Config 101 starts at intensity 60, and progress 50 gives 40, so progress is not the
        // intensity itself but a position within the config's own range.
        assertEquals(60, config.getIntensity());
        config.setProgress(50);
        assertEquals(40, config.getIntensity());
    }

    @Test
    public void missingOrBrokenConfigThrows() {
        // Id 336 has no config resource, so create throws a NullPointerException; a JSON with only
        // a vertex entry lacks the rest of what loadConfig reads, so it throws a JSONException.
        assertThrows(NullPointerException.class, () -> FilterConfig.create(context, 336));
        assertThrows(JSONException.class, () -> new ConfigFilter(7, false).loadConfig(context, "{\"vertex\": \"v\"}"));
    }

    @Test
    public void filtersABitmap() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Bitmap result = FilterConfig.create(context, 303).applyToBitmap(context, bitmap, false);
        // The result is a new bitmap of the same size, not the input filtered in place.
        assertNotSame(bitmap, result);
        assertEquals(40, result.getWidth());
        assertEquals(30, result.getHeight());
    }

    @Test
    public void filtersAFileIntoATurnedJpeg() throws Exception {
        File in = new File(context.getCacheDir(), "in.jpg");
        File out = new File(context.getCacheDir(), "out.jpg");
        FileOutputStream stream = new FileOutputStream(in);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
        stream.close();
        // The input is 40 wide and 30 high; the JPEG read back is 30 wide and 40 high, turned by a
        // quarter turn.
        FilterConfig.create(context, 7).renderFilter(context, in.getPath(), out.getPath(), 0, 0, 40, 30, 90, 7);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, which is enough for the size and the MIME type.
        options.inJustDecodeBounds = true;
        FileInputStream result = new FileInputStream(out);
        BitmapFactory.decodeStream(result, null, options);
        result.close();
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(30, options.outWidth);
        assertEquals(40, options.outHeight);
    }
}
