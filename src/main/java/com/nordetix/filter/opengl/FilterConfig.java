package com.nordetix.filter.opengl;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.filter.opengl.util.ResourceUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base filter configuration, loaded from a JSON raw resource. Holds the slider progress and the intensity it maps to
 * within the configured start/end range.
 */
public abstract class FilterConfig implements Serializable {

    /**
     * Slider position in percent; mapped onto the start/end range to get the intensity.
     */
    private int progress = 100;
    /**
     * Intensity is derived from progress through the start/end range. Both setProgress and
     * loadConfig keep the two values in step.
     */
    private int intensity = 100;

    private int startProgress = 0;
    private int endProgress = 100;

    private int filterType;

    public FilterConfig(int filterType)  {
        this.filterType = filterType;
    }

    public static FilterConfig create(Context context, int filterType) {
        // This always builds a ConfigFilter, with disabled set to false.
        FilterConfig config = new ConfigFilter(filterType,false);
        String json = FilterConfig.readConfig(context, filterType);
        config.loadConfig(context, json);
        return config;
    }

    /**
     * Sets the slider position and recomputes the intensity from it.
     *
     * @param progress slider position in percent
     */
    public void setProgress(int progress) {
        // The intensity is computed before progress is stored. For example, with a range of 20 to
        // 80, a progress of 50 gives 20 + 60 * 0.5 = 50.
        this.intensity = Math.round(mapProgress(progress));
        this.progress = progress;
    }

    private float mapProgress(int progress) {

        // Nothing clamps the input, so a progress above 100 or below 0 maps past the ends of the
        // range.
        return startProgress + (endProgress - startProgress) * (progress / 100.0f);
    }

    public int getIntensity() {
        return intensity;
    }


    /**
     * Parses the json, reading the optional progress range before handing it to {@code parseConfig}.
     *
     * @param context
     * @param json
     */
    public void loadConfig(Context context, String json)  {
        try {
            JSONObject contentJson = new JSONObject(json);
            if (contentJson.has("progressConfig")) {
                JSONObject child = contentJson.getJSONObject("progressConfig");
                if (child != null) {
                    this.startProgress = child.optInt("startProgress", 0);
                    this.endProgress = child.optInt("endProgress", 100);
                    this.intensity = child.optInt("defaultProgress",100);
                    // This is the inverse of mapProgress, and the cast truncates toward zero. For
                    // example, start 20, end 80 and default 50 give (30 / 60) * 100 = 50.
                    this.progress = (int)(((float)(intensity - startProgress))/((float)(endProgress - startProgress))*100f);

                }
            }
            parseConfig(context,contentJson);
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchanged, without declaring it.
            throw sneakyThrow(e);
        }

    }

    protected abstract void parseConfig(Context context, JSONObject contentJson);

    public static final String readConfig(Context context, int filter) {
        String fileName = "com_nordetix_filter_config_" + filter;
        // getIdentifier returns 0 when no raw resource has this name, so a missing config yields
        // null.
        int resId = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
        if(resId != 0){
            return ResourceUtils.read(context,resId);
        }else{
            return null;
        }
    }

    public abstract void renderFilter(Context context, String inFile, String outFile, int x, int y, int width, int height, int rotation, int effectId);

    public abstract Bitmap applyToBitmap(Context context, Bitmap bitmap, boolean doExport);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
