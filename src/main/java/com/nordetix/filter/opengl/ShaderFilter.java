/*
 * Loads a filter's vertex and fragment shaders and renders with the GLFilter that a subclass
 * builds. parseConfig reads the two shader resource names from the JSON config, and the getters
 * then load those raw resources through a static cache shared by every instance. renderFilter
 * scales the 0–100 intensity from FilterConfig to 0–1, and applyFilterToBitmap draws a bitmap
 * offscreen through a filter. A disabled filter reads no resources, so its shader sources come
 * only from the cache and loadBitmap returns null.
 */
package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.nordetix.filter.opengl.filter.GLFilter;
import com.nordetix.filter.opengl.texture.BitmapTexture;
import com.nordetix.filter.opengl.util.OffscreenRenderer;
import com.nordetix.filter.opengl.util.StreamUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShaderFilter extends FilterConfig {
    private String vertexName;
    private String fragmentName;
    private boolean disabled ;
    /**
     * Keyed by shader resource name and shared by all instances; the code here never removes
     * entries.
     */
    protected static Map cache = new HashMap();

    public ShaderFilter(int filterType,boolean disabled) {
        super(filterType);
        this.disabled = disabled;
    }

    public abstract GLFilter createGlFilter(Context context);

    /**
     * The progress goes only to the new GLFilter and leaves this config's progress and intensity
     * unchanged.
     */
    public GLFilter createFilterAt(Context context, int progress) {
        GLFilter filter = createGlFilter(context);
        filter.setProgress(progress);
        return filter;
    }

    protected String getFragmentSource(Context context) {
        return loadShaderSource(context, fragmentName);
    }

    protected String getVertexSource(Context context) {
        return loadShaderSource(context, vertexName);
    }

    // Shader sources are cached by resource name; a disabled filter only gets sources already in the cache.
    private String loadShaderSource(Context context, String url) {
        String source = (String) cache.get(url);
        // An empty source counts as missing, so it is never stored and is read again on each call.
        if (TextUtils.isEmpty(source)) {
            if(!disabled){
                source = readRawResource(context,url);
            }
            if(!TextUtils.isEmpty(source)){
                cache.put(url, source);
            }
        }
        return source;
    }

    private String readRawResource(Context context, String url) {
        // getIdentifier returns 0 when no raw resource has this name, and openRawResource(0) then
        // throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(url, "raw", context.getPackageName());
        return StreamUtils.read(context, context.getResources().openRawResource(resId));
    }

    public boolean isDisabled() {
        return disabled;
    }

    // The bitmap is given by its drawable resource id as a decimal string.
    protected Bitmap loadBitmap(Context context, String backbitmap) {
        Bitmap result;
        if (!isDisabled()) {
            // A string that is not a decimal integer throws NumberFormatException.
            result = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(backbitmap));
        } else {
            result = null;
        }
        return result;
    }

    protected Bitmap applyFilterToBitmap(Context context, GLFilter filter, Bitmap bitmap) {
        // The renderer is sized to the input, so the output keeps its width and height.
        OffscreenRenderer render = new OffscreenRenderer(bitmap.getWidth(), bitmap.getHeight());
        BitmapTexture texture = new BitmapTexture(bitmap,true);
        texture.setFilter(filter);
        render.draw(texture);
        // Returns the rendered copy; the input bitmap is not recycled here.
        bitmap = render.getBitmap();
        bitmap.setHasAlpha(false);
        texture.release();
        render.release();
        return bitmap;
    }

    @Override
    protected void parseConfig(Context context, JSONObject contentJson) {
        try {
            // A missing key throws JSONException, which is rethrown unchecked, so loadConfig
            // fails.
            vertexName = contentJson.getString("vertex");
            fragmentName = contentJson.getString("fragment");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public void renderFilter(Context context, String inFile, String outFile, int x, int y, int width, int height, int rotation, int effectId) {
        GLFilter render = createGlFilter(context);
        // For example, an intensity of 75 becomes 0.75.
        render.setIntensity(getIntensity() / 100.0f);
        render.renderFilter(context, inFile,outFile, x, y, width, height,
                   rotation, effectId);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
