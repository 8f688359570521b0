package com.nordetix.filtercamera;

import android.os.Environment;

/**
 * The app's shared values.
 */
public class AppConstants {

	/** The image loader's disc cache, on external storage. */
	public static final String IMAGE_CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/FilterCamera/cache";

}
