/*
 * Background job that loads the saved apps from the local database and moves installed ones to the
 * end. It posts the list to the activity's handler as message 1, or sends message 2 if anything
 * throws.
 */
package com.nordetix.apps.applist;

import android.os.Message;

import com.nordetix.apps.db.MoreAppsDatabase;
import com.nordetix.apps.model.AppInfo;
import com.nordetix.filtercamera.config.PackageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class LoadAppsTask implements Runnable {

	final RCAppListActivity activity;

	LoadAppsTask(RCAppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {//每次打开都会执行该内容
			List items = MoreAppsDatabase.getDatabase(activity).loadApps();//获取数据
			List openedItems = new ArrayList();//新建一个数组用于存放已安装的应用，之后会将这个list加入到items后面
			if (items.size() > 0) {//当获取到数据
				for (Iterator it = items.iterator(); it.hasNext();) {//循环所有数据
					AppInfo app = (AppInfo) it.next();
					if (PackageUtils.isPackageInstalled(activity, app.getPackageName())) {//如果这个app已经安装，加入到openedItems列表中
						openedItems.add(app);
					}
				}

				// For example, with items A, B and C where only A is installed, the list becomes
				// B, C, A. Each group keeps its own relative order.
				if (openedItems.size() > 0) {//将已经安装的app，移到总数列的尾部
					items.removeAll(openedItems);
					items.addAll(openedItems);
				}
			}
			Message msg = new Message();
			msg.obj = items;
			msg.what = 1;
			activity.handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including a failed database read, becomes message 2 so the main
			// thread shows the failure toast.
			activity.handler.sendEmptyMessage(2);
		}
	}
}
