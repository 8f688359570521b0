package com.nordetix.filtercamera.model;

/**
 * One button of the share sheet: the app's name and icon resources and the package the photo is
 * sent to.
 */
public class ShareTarget {

	/**
	 * Resource ids, not text: resolve them through a Context to show the name and icon.
	 */
	private int nameRes;

	private int iconRes;

	/**
	 * The target app's package, stored as passed.
	 */
	private String packageName;

	/**
	 * The last argument is passed empty by every caller and nothing reads it.
	 */
	public ShareTarget(int nameRes, int iconRes, String packageName, String unused) {
		this.nameRes = nameRes;
		this.iconRes = iconRes;
		this.packageName = packageName;
	}

	public int getNameRes() {
		return nameRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getPackageName() {
		return packageName;
	}

}
