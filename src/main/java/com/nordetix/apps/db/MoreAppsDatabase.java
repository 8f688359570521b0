/*
 * Hands out the shared AppDatabase singleton typed as an AppListRepository.
 */
package com.nordetix.apps.db;

import android.content.Context;

public class MoreAppsDatabase {

	public static final AppListRepository getDatabase(Context context) {
		return (AppDatabase.getInstance(context));
	}
}
