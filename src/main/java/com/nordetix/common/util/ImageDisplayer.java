package com.nordetix.common.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows the loaded bitmap in the view as it is.
 */
public class ImageDisplayer implements BitmapDisplayer {

	@Override
	public Bitmap display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		// No transform or animation: the view gets the bitmap as loaded, and that same bitmap is
		// returned.
		imageAware.setImageBitmap(bitmap);
		return bitmap;
	}
}
