// Stand-in for the device's media provider (authority "media"), which the system runs and the host
// here lacks. It keeps the pictures' rows (_id, _data, date_added, date_modified) in an in-memory
// database and answers query, insert, update and delete with the caller's columns, selection and
// order; an item Uri (.../images/media/7) narrows the call to its row. As on the device, deleting
// a row deletes its file too. A host registers it, as
// Robolectric.setupContentProvider(MediaProvider.class, "media") does.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Every Uri, images or not, reads this one images table here; the device's provider routes
        // by the Uri's path and rejects paths it does not know.
        return db.query("images", projection, where(uri, selection), args(uri, selectionArgs),
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Cursor files = query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        while (files.moveToNext()) {
            new File(files.getString(0)).delete();
        }
        files.close();
        return db.delete("images", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public void shutdown() {
        db.close();
    }

    @Override
    public String getType(Uri uri) {
        return isItem(uri) ? "vnd.android.cursor.item/image" : "vnd.android.cursor.dir/image";
    }

    private static boolean isItem(Uri uri) {
        return TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    private static String where(Uri uri, String selection) {
        if (!isItem(uri)) {
            return selection;
        }
        return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (!isItem(uri)) {
            return selectionArgs;
        }
        List<String> all = new ArrayList<String>();
        all.add(uri.getLastPathSegment());
        if (selectionArgs != null) {
            all.addAll(Arrays.asList(selectionArgs));
        }
        return all.toArray(new String[0]);
    }
}
