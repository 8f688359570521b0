package com.nordetix.media.index;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.nordetix.apps.model.DownloadRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures that the media store knows, grouped by the folder that holds them, newest first.
 * Each record carries the media id as version and the file path as name.
 */
public class MediaIndex {

	private static final String[] COLUMNS = {MediaStore.Images.Media._ID,
			MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
			MediaStore.Images.Media.DATE_MODIFIED};

	public static Map<File, List<DownloadRecord>> getIndex(Context context) {
		Map<File, List<DownloadRecord>> index = new HashMap<File, List<DownloadRecord>>();
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor gives an empty map, never null.
		if (cursor == null) {
			return index;
		}
		try {
			while (cursor.moveToNext()) {
				String path = cursor.getString(1);
				// A row with no path has no folder to be filed under, so it is skipped.
				if (path == null) {
					continue;
				}
				File folder = new File(path).getParentFile();
				// File keys compare by path, so every picture in one folder lands in the same
				// list.
				List<DownloadRecord> records = index.get(folder);
				if (records == null) {
					records = new ArrayList<DownloadRecord>();
					index.put(folder, records);
				}
				// The column indexes follow COLUMNS: 0 id, 1 path, 2 date added, 3 date modified.
				records.add(new DownloadRecord(cursor.getInt(0), path, folder.getPath(),
						cursor.getLong(2), cursor.getLong(3)));
			}
		} finally {
			cursor.close();
		}
		return index;
	}
}
