package com.nordetix.filtercamera.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.nordetix.filtercamera.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's photo files: timestamped JPEGs in {@link AppConstants#PHOTO_FOLDER}.
 */
public class MediaFiles {

	/**
	 * A new file for a finished photo, or null when the folder can't be made.
	 */
	public static File createOutputFile() {
		return createFile("IMG_");
	}

	/**
	 * A new file for the camera's unfiltered shot, which the viewer or the editor deletes.
	 */
	public static File createSourceFile() {
		return createFile("SRC_");
	}

	/**
	 * Writes bitmap as a new JPEG photo and has it scanned into the MediaStore. Returns its path,
	 * or null when it could not be written.
	 */
	public static String saveBitmap(Context context, Bitmap bitmap) {
		File file = createOutputFile();
		if (file == null) {
			return null;
		}
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
					return null;
				}
			} finally {
				// Closed even when compress fails, before the null return.
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// The scan runs asynchronously: the path returns before the photo shows up in the
		// MediaStore.
		MediaScannerConnection.scanFile(context, new String[] {file.getPath()}, null, null);
		return file.getPath();
	}

	private static File createFile(String prefix) {
		File folder = new File(AppConstants.PHOTO_FOLDER);
		// An existing folder is reused; otherwise mkdirs must succeed or no file is made.
		if (!folder.isDirectory() && !folder.mkdirs()) {
			return null;
		}
		// Locale.US keeps the digits ASCII on any device; two files made in the same millisecond
		// get the same name.
		String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
		return new File(folder, prefix + time + ".jpg");
	}
}
