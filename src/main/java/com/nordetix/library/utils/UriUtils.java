package com.nordetix.library.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picture's Uri.
 */
public class UriUtils {

	/**
	 * A file Uri gives its path; a content Uri gives its data column, or null when the provider
	 * knows no file for it.
	 */
	public static String getPath(Context context, Uri uri) {
		// Only the "file" scheme is read directly. Every other scheme, including a null one, goes
		// through the content resolver.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri,
				new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// An empty result gives null rather than throwing, and the finally closes the cursor
			// on every path.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
