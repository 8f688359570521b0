package com.nordetix.filtercamera;

import android.os.Environment;

/**
 * The app's shared values.
 */
public class AppConstants {

	/** The image loader's disc cache, on external storage. */
	public static final String IMAGE_CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/FilterCamera/cache";

	/** The folder of the app's photos (no trailing "/"): the camera and the editor save there, the gallery lists it. */
	public static final String PHOTO_FOLDER = Environment.getExternalStorageDirectory().getPath() + "/FilterCamera";

	/** The size the gallery's cells load their thumbnails at. */
	public static final int THUMB_WIDTH = 200;
	public static final int THUMB_HEIGHT = 200;

	/** The longest side the editor loads a photo at; small screens lower it to 1080. */
	public static int maxImageSize = 2048;

}
