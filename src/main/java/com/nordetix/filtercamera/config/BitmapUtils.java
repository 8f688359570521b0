package com.nordetix.filtercamera.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Decodes the app's photos from their files, sampled down to the size a screen needs.
 */
public class BitmapUtils {

	/**
	 * Loads the photo at path with its long side at most maxSize, turned by angle degrees.
	 * proportionMode 1 (the camera's 1:1) keeps the centre square, 0 (4:3) the whole photo. The
	 * editor passes 0 for width and height: the size comes from maxSize alone. Returns null when
	 * the file can't be read.
	 */
	public static Bitmap loadBitmap(String path, int width, int height, int maxSize, int angle, int proportionMode) {
		// Both bounds are maxSize, so the long side ends up at most maxSize whatever the photo's
		// proportions.
		Bitmap bitmap = decode(path, maxSize, maxSize);
		if (bitmap == null) {
			return null;
		}
		int x = 0;
		int y = 0;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// The square is cut before the rotation, so only the kept part is turned.
		if (proportionMode == 1) {
			int side = Math.min(w, h);
			x = (w - side) / 2;
			y = (h - side) / 2;
			w = side;
			h = side;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// createBitmap can hand back the source itself when nothing changes, so the source is
		// recycled only when a new bitmap came back.
		Bitmap result = Bitmap.createBitmap(bitmap, x, y, w, h, matrix, true);
		if (result != bitmap) {
			bitmap.recycle();
		}
		return result;
	}

	/**
	 * Decodes the photo at path small enough to fit width x height, or null.
	 */
	public static Bitmap decodeThumbnail(String path, int width, int height) {
		return decode(path, width, height);
	}

	private static Bitmap decode(String path, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size; an undecodable file leaves outWidth at -1 and yields
		// null.
		options.inJustDecodeBounds = true;
		decodeStream(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		// The decoder only samples by powers of two: halve until both sides fit.
		int sampleSize = 1;
		// Example: 4000x3000 into 1024x1024 stops at 4, giving 1000x750.
		while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
			sampleSize *= 2;
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		return decodeStream(path, options);
	}

	private static Bitmap decodeStream(String path, BitmapFactory.Options options) {
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
