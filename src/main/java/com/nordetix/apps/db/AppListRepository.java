/*
 * Contract for storing and reading back a whole list of apps.
 */
package com.nordetix.apps.db;

import java.util.List;

/**
 * Implemented by AppDatabase; MoreAppsDatabase returns that singleton as this type.
 */
public interface AppListRepository {
	public abstract void saveApps(List apps);

	public abstract List loadApps();
	
}
