/*
 * Mutable UpdateInfo whose setters and getters store and return five fields. Both flags start
 * false, so an instance is neither available nor forced until set. UpdateChecker.parseResponse and
 * UpdatePrefs.loadUpdateInfo fill one field by field.
 */
package com.nordetix.apps.update;

public class UpdateInfoImpl implements UpdateInfo {
	private boolean forceUpdate = false;
	private String versionName;
	private int versionCode;
	private boolean updateAvailable = false;
	private String description;

	public UpdateInfoImpl() {
		super();
	}

	@Override
	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	@Override
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	@Override
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	@Override
	public void setDescription(String desc) {
		this.description = desc;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public boolean isForceUpdate() {
		return forceUpdate;
	}

	@Override
	public String getVersionName() {
		return versionName;
	}

	@Override
	public int getVersionCode() {
		return versionCode;
	}

	@Override
	public boolean isUpdateAvailable() {
		return updateAvailable;
	}

	@Override
	public void setUpdateAvailable(boolean updateAvailable) {
		this.updateAvailable = updateAvailable;
	}

}
