package com.nordetix.apps.update;

/**
 * 升级提示的显示模式
 */
public enum UpdateMode {
	/**
	 * AUTO:如果是强制更新，一定要弹出升级对话框，否则用户无法进入app；
	 * 如不强制更新，按上次提示时间和稍后提醒时间决定是否弹出升级对话框
	 */
    AUTO,
	/**
	 * HAND:有新版本时不管是否强制都显示升级对话框，供用户手动触发检测新版本时使用
	 */
    HAND
}
