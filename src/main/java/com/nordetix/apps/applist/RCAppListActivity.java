/*
 * Shows the saved apps in a full-screen list. On create it marks the current app count as shown,
 * builds the image options, starts LoadAppsTask on a new thread and attaches the click listener.
 * Results reach the list through AppListHandler on the main thread. The package-private fields are
 * state shared with the handler, task and listener.
 */
package com.nordetix.apps.applist;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.apps.MoreAppsPrefs;
import com.nordetix.filtercamera.R;

public final class RCAppListActivity extends Activity {
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	ListView listView;
	AppListAdapter adapter;
	/**
	 * Created as a field during construction on the main thread, so messages the worker thread
	 * sends to it are handled there.
	 */
	Handler handler = new AppListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);//初始化
		requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
		setContentView(R.layout.com_nordetix_sdk_activity_ptr_list);//设置ContentView

		// Done before loading so the new-apps indicator clears as soon as the list opens, whether
		// or not the load succeeds.
		MoreAppsPrefs.markAppCountShown(this.getApplicationContext());//更新preference，将showedMaxId更新为本地maxId，并清除应用数量变化标记
		listView = (ListView) this.findViewById(R.id.pull_refresh_list);//获取listview控件
		//增加返回事件
		findViewById(R.id.iv_main_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Built before loadApps starts the worker, because the handler passes these options into
		// each adapter it creates.
		displayOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.showImageForEmptyUri(android.R.color.transparent)
		.showImageOnFail(android.R.color.transparent)
		.showImageOnLoading(android.R.color.transparent).build();

		loadApps();

		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	private void loadApps() {
		(new Thread(new LoadAppsTask(this))).start();
	}

}
