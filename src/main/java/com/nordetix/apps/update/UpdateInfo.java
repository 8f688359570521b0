/*
 * Describes an update found by a check: version name and code, description text, and whether a
 * newer version exists and whether it is forced, each with a getter and setter.
 */
package com.nordetix.apps.update;

/**
 * app获取的更新信息类
 */
public interface UpdateInfo {
	/**
	 * 是否强制升级
	 */
	public void setForceUpdate(boolean isForceUpdate);

	public boolean isUpdateAvailable();

	/**
	 * 版本名称
	 */
	public void setVersionName(String versionName);

	/**
	 * 版本号
	 */
	public void setVersionCode(int versionCode);

	public void setUpdateAvailable(boolean updateAvailable);

	/**
	 * 版本描述，更新内容
	 */
	public void setDescription(String desc);

	public String getDescription();

	public boolean isForceUpdate();

	public String getVersionName();

	public int getVersionCode();
}
