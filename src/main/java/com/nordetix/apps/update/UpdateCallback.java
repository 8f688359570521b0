/*
 * Receives update check events: start, update found, no update, failure.
 */
package com.nordetix.apps.update;

/**
 * 更新检查结果状态 回调接口
 */
public interface UpdateCallback {
	void onCheckStart();

	void onUpdateFound(UpdateInfo info);

	void onNoUpdate();

	void onCheckFailed();
}
