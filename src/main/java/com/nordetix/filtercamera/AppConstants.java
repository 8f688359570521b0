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

	/** The start screen's camera choice. */
	public static int cameraType = 0;
	/** Set when the camera screen starts: the first camera set-up restores the saved pattern, filter and countdown. */
	public static boolean pendingStateRestore = false;
	public static int burstMode = 0;
	public static int burstCounter = 0;
	/**
	 * These sizes stay 0 until set at run time.
	 */
	public static int screenWidth = 0;
	/** The picture size the camera takes. */
	public static int outputPictureWidth = 0;
	public static int outputPictureHeight = 0;
	/**
	 * The preview frame and the preview view in portrait: the long sides hold their widths, the short
	 * sides their 4:3 heights.
	 */
	public static int previewLongSide = 0;
	/**
	 * Example: a long side of 1920 gives a short side of 1440.
	 */
	public static int previewShortSide = 0;
	public static int screenLongSide = 0;
	public static int screenShortSide = 0;
	/** The camera's preview width and its ratio to the screen width. */
	public static int previewSizeWidth = 0;
	public static double previewScale = 0;

}
