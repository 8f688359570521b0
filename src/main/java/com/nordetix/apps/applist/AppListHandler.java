/*
 * Runs on the thread whose Looper existed when it was built, the activity's main thread since the
 * activity creates it as a field. It turns LoadAppsTask results into UI: message 1 carries the
 * list and message 2 signals an error.
 */
package com.nordetix.apps.applist;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

import java.util.List;

class AppListHandler extends Handler {

	final RCAppListActivity activity;

	AppListHandler(RCAppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		List items;
		switch (msg.what) {
		case 1:
			items = (List) msg.obj;
			// A null or empty list shows the same failure toast as message 2, and the list keeps
			// whatever adapter it had.
			if (items == null || items.size() <= 0) {
				Toast.makeText(activity.getApplicationContext(), R.string.applist_loaded_failed, Toast.LENGTH_SHORT).show();
				return;
			}
			// A new adapter is built per result and stored on the activity so ItemClickListener
			// can look up the tapped app.
			activity.adapter = new AppListAdapter(activity.imageLoader, items,activity, activity.displayOptions);
			activity.listView.setAdapter(activity.adapter);
			break;
		case 2:
			Toast.makeText(activity.getApplicationContext(), R.string.applist_loaded_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
