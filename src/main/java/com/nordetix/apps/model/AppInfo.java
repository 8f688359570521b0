package com.nordetix.apps.model;

/**
 * One app of the more-apps list; the share sheet reads only its name.
 */
public class AppInfo extends AppSummary {

	public AppInfo(int id, String name, String packageName, String iconUrl) {
		super(id, name, packageName, iconUrl);
	}

}
