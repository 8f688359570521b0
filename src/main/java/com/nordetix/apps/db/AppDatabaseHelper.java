/*
 * Opens the db_more_apps SQLite database at schema version 2 and defines its single apps table
 * from AppDatabase's column names. onCreate builds the table on first open. onUpgrade rebuilds it
 * only when coming from version 1, which drops every cached row.
 */
package com.nordetix.apps.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "db_more_apps";
	private static final int VERSION = 2;

	public AppDatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Creates an auto-increment _id key plus eleven columns; the placeholders must stay in
		// step with the argument list, where app_id, comment_count, level and state are INTEGER
		// and the rest VARCHAR.
		String createSql = String
				.format("CREATE TABLE %s (_id INTEGER PRIMARY KEY AUTOINCREMENT, %s VARCHAR, %s INTEGER,"
						+ "%s VARCHAR,%s VARCHAR,%s VARCHAR,%s VARCHAR,%s VARCHAR,"
						+ "%s VARCHAR,%s INTEGER,%s INTEGER,%s INTEGER)", AppDatabase.STR_APP_TABLE,
						AppDatabase.STR_APP_NAME, AppDatabase.STR_APP_ID,
						AppDatabase.STR_APP_PACKAGE_NAME, AppDatabase.STR_APP_ICON_URL,
						AppDatabase.STR_APP_DETAIL_URL, AppDatabase.STR_APP_CATE,
						AppDatabase.STR_APP_PRICE, AppDatabase.STR_APP_DESC,
						AppDatabase.STR_APP_COMMENT_COUNT, AppDatabase.STR_APP_LEVEL,
						AppDatabase.STR_APP_STATE);
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		switch (oldVersion) {
		case 1:
			recreate(db);
			break;
		case 2:
		default:
			break;
		}
	}

	private void recreate(SQLiteDatabase db) {
		db.execSQL(String.format("DROP TABLE %s", AppDatabase.STR_APP_TABLE));
		onCreate(db);
	}
}
