/*
 * Keeps a cached list of apps in one SQLite table and implements AppListRepository over it.
 * getInstance hands out one shared object. It builds a new one, with a fresh writable database
 * from AppDatabaseHelper, when none exists or the old database was closed. saveApps replaces every
 * row with the given list and loadApps reads all rows back. Both are synchronized on that object,
 * so a save and a load on it do not interleave.
 */
package com.nordetix.apps.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordetix.apps.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppDatabase implements AppListRepository {
	public static final String STR_APP_PACKAGE_NAME = "app_package";
	public static final String STR_APP_NAME = "app_name";
	public static final String STR_APP_ID = "app_id";
	public static final String STR_APP_TABLE = "apps";
	public static final String STR_APP_ICON_URL = "icon_url";
	public static final String STR_APP_STATE = "state";
	public static final String STR_APP_LEVEL = "level";
	public static final String STR_APP_DESC = "desc";
	public static final String STR_APP_COMMENT_COUNT = "comment_count";
	public static final String STR_APP_PRICE = "price";
	public static final String STR_APP_CATE = "cate";
	public static final String STR_APP_DETAIL_URL = "detail_url";
	/**
	 * The one writable handle, opened in the constructor and used by every query; isOpen reports
	 * its state to getInstance.
	 */
	private SQLiteDatabase db;
	private static AppDatabase instance;

	private AppDatabase(Context context) {
		this.db = new AppDatabaseHelper(context).getWritableDatabase();
	}

	public static synchronized AppDatabase getInstance(Context context) {
		// A closed database leads to a new instance rather than handing back the closed one.
		if ((instance == null) || (!instance.isOpen())) {
			instance = new AppDatabase(context);
		}
		return instance;
	}

	@Override
	public synchronized void saveApps(List appList) {
		// The delete of every row and the inserts run in one transaction, so they commit together
		// once setTransactionSuccessful is reached before endTransaction; an empty list leaves the
		// table empty.
		this.db.beginTransaction();
		db.execSQL("DELETE FROM " + STR_APP_TABLE);
		for (Object obj : appList) {
			// Each element is cast to AppInfo, so the list must hold only AppInfo objects or a
			// ClassCastException stops the save.
			insertApp((AppInfo) obj);
		}
		this.db.setTransactionSuccessful();
		this.db.endTransaction();
	}

	private void insertApp(AppInfo app) {
		db.insert(STR_APP_TABLE, null, toContentValues(app));
	}

	/**
	 * Maps each AppInfo getter to the column of the same name; int values are boxed with
	 * Integer.valueOf for ContentValues.
	 */
	private ContentValues toContentValues(AppInfo app) {
		ContentValues values = new ContentValues();
		values.put(STR_APP_CATE, app.getCate());
		values.put(STR_APP_COMMENT_COUNT, Integer.valueOf(app.getCommentCount()));
		values.put(STR_APP_DESC, app.getDesc());
		values.put(STR_APP_DETAIL_URL, app.getDetailUrl());
		values.put(STR_APP_ICON_URL, app.getIconUrl());
		values.put(STR_APP_ID, Integer.valueOf(app.getId()));
		values.put(STR_APP_LEVEL, Integer.valueOf(app.getLevel()));
		values.put(STR_APP_NAME, app.getName());
		values.put(STR_APP_PACKAGE_NAME, app.getPackageName());
		values.put(STR_APP_PRICE, app.getPrice());
		values.put(STR_APP_STATE, Integer.valueOf(app.getState()));
		return values;
	}

	@Override
	public synchronized List loadApps() {
		// There is no WHERE or ORDER BY, so rows come back in SQLite's order, and the finally
		// block closes the cursor even if reading a row fails.
		Cursor cursor = this.db.rawQuery("SELECT * FROM " + STR_APP_TABLE, null);
		List apps = new ArrayList();
		try {
			while (cursor.moveToNext()) {
				apps.add(readApp(cursor));
			}
			return apps;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Finds each column by name, so column order does not matter but every name must be a column;
	 * the auto-increment _id is not read.
	 */
	private AppInfo readApp(Cursor cursor) {
		String appname = cursor.getString(cursor.getColumnIndex(STR_APP_NAME));
		String packageName = cursor.getString(cursor.getColumnIndex(STR_APP_PACKAGE_NAME));
		int id = cursor.getInt(cursor.getColumnIndex(STR_APP_ID));
		String iconUrl = cursor.getString(cursor.getColumnIndex(STR_APP_ICON_URL));
		String detailUrl = cursor.getString(cursor.getColumnIndex(STR_APP_DETAIL_URL));
		String cate = cursor.getString(cursor.getColumnIndex(STR_APP_CATE));
		String price = cursor.getString(cursor.getColumnIndex(STR_APP_PRICE));
		int commentCount = cursor.getInt(cursor.getColumnIndex(STR_APP_COMMENT_COUNT));
		String desc = cursor.getString(cursor.getColumnIndex(STR_APP_DESC));
		int level = cursor.getInt(cursor.getColumnIndex(STR_APP_LEVEL));
		int state = cursor.getInt(cursor.getColumnIndex(STR_APP_STATE));
		// Arguments follow the AppInfo constructor order: id, name, package, icon URL, detail URL,
		// description, level, price, comment count, category, state.
		return new AppInfo(id, appname, packageName, iconUrl, detailUrl, desc, level, price,
				commentCount, cate, state);
	}

	public boolean isOpen() {
		return this.db.isOpen();
	}
}
