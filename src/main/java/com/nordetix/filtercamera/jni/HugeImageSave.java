package com.nordetix.filtercamera.jni;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a collage's pixels as a JPEG file, in Java: the project has no native library for it.
 */
public class HugeImageSave {

	/**
	 * pixels holds the picture row by row, width pixels a row, ARGB.
	 */
	public static void writeBurstPicture(String path, int[] pixels, int width, int height) {
		// pixels must hold at least width*height values; the picture is in memory twice while this
		// runs.
		Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
		try {
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			// Write failures surface unchecked; the bitmap is recycled either way.
			throw new RuntimeException(e);
		} finally {
			bitmap.recycle();
		}
	}
}
