package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.filter.GLFilter;

import org.json.JSONObject;

/**
 * The filter a raw config describes: its shaders and, under "texture", the drawable id of a picture the fragment
 * shader blends in.
 */
public class ConfigFilter extends ShaderFilter {
    private String texture;

    public ConfigFilter(int filterType, boolean disabled) {
        super(filterType, disabled);
    }

    @Override
    protected void parseConfig(Context context, JSONObject contentJson) {
        super.parseConfig(context, contentJson);
        // A missing "texture" key leaves null, and the filter then draws without a second picture.
        texture = contentJson.optString("texture", null);
    }

    @Override
    public GLFilter createGlFilter(Context context) {
        // Each call decodes the picture again and returns a new GLFilter, whose GL objects are
        // made only on its first draw.
        Bitmap picture = texture != null ? loadBitmap(context, texture) : null;
        return new GLFilter(getVertexSource(context), getFragmentSource(context), picture);
    }

    @Override
    public Bitmap applyToBitmap(Context context, Bitmap bitmap, boolean doExport) {
        return applyFilterToBitmap(context, createFilterAt(context, getIntensity()), bitmap);
    }
}
