package com.nordetix.apps.model;

import java.io.Serializable;

/**
 * Immutable summary of one app: ID, name, package name and icon URL. All fields are set once in
 * the constructor and have no setters.
 */
public class AppSummary implements Serializable {
	/** app ID */
	private int id;
	/** app名称 */
	private String name;
	/** app包名 */
	private String packageName;
	/** app图标地址 */
	private String iconUrl;

	/**
	 * @param id : app ID
	 * @param name : app名称
	 * @param packageName : app包名
	 * @param iconUrl : app图标地址
	 */
	public AppSummary(int id, String name, String packageName, String iconUrl) {
		// Values are stored as given; null strings are not checked or replaced.
		super();
		this.id = id;
		this.name = name;
		this.packageName = packageName;
		this.iconUrl = iconUrl;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @return the iconUrl
	 */
	public String getIconUrl() {
		return iconUrl;
	}

}
