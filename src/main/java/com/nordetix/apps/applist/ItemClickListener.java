/*
 * Handles taps on the app list. It logs an analytics event named after the app, queues a click
 * report on the shared thread pool, then opens the app by its package name.
 */
package com.nordetix.apps.applist;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.common.utils.AppLauncher;
import com.nordetix.apps.analytics.MoreAnalytics;
import com.nordetix.apps.model.AppInfo;
import com.nordetix.apps.stats.AdClickReporter;
import com.nordetix.filtercamera.config.ThreadPoolManager;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final RCAppListActivity activity;

	ItemClickListener(RCAppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Reads from the activity's current adapter, so a tap assumes AppListHandler has already
		// set one.
		AppInfo appInfo = activity.adapter.getAppInfo(position);
		//点击量统计并上报
		MoreAnalytics.logMoreEvent(activity.getApplicationContext(), appInfo.getName());
		// The report runs on a pool thread, so opening the app does not wait for it.
		ThreadPoolManager.getInstance().execute(new AdClickReporter(activity, appInfo.getId(), 1));
		AppLauncher.openApp(activity, appInfo.getPackageName());
	}
}
