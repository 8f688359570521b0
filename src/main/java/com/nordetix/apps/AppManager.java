package com.nordetix.apps;

import android.content.Context;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.nordetix.apps.db.MoreAppsDatabase;
import com.nordetix.apps.model.AppInfo;
import com.nordetix.apps.model.TimedKey;
import com.nordetix.common.utils.AppLauncher;
import com.nordetix.common.utils.HttpUtils;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.moreapp.proto.HtmlReq;
import com.nordetix.moreapp.proto.HtmlRes;
import com.nordetix.moreapp.proto.MoreAppProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Refreshes the more-apps data at start-up, at most once a day, from the maker's more-apps
 * server: the more-apps page and the largest app id (HtmlReq/HtmlRes) into MoreAppsPrefs, and the
 * app list (AppRequest/AppRespone of MoreAppProto) into the app database.
 */
public class AppManager implements Runnable {
	/**
	 * Both URLs go through HttpUtils.resolve, so the moreapp.server property can point them at
	 * another host.
	 */
	private static final String HTML_URL = "http://moreapp.example/pbweb/app/getHtml.do";
	private static final String APPS_URL = "http://moreapp.example/pbweb/app/getApps.do";
	private static AppManager instance;
	private final Context context;

	private AppManager(Context context) {
		// Only the application context is kept, so the singleton keeps no Activity alive.
		this.context = context.getApplicationContext();
	}

	/**
	 * Synchronized so two threads never build two instances; after the first call the context
	 * argument is ignored.
	 */
	public static synchronized AppManager getInstance(Context context) {
		if (instance == null) {
			instance = new AppManager(context);
		}
		return instance;
	}

	/**
	 * Starts the refresh on the thread pool when the last one is more than a day old.
	 */
	public void init() {
		if (MoreAppsPrefs.isRequestExpired(context)) {
			ThreadPoolManager.getInstance().execute(this);
		}
	}

	/**
	 * A failed refresh saves no request time, so the next start tries again.
	 */
	@Override
	public void run() {
		try {
			// The page data is saved before the app list is fetched, so a failing app request
			// keeps the new page but still leaves the request time unsaved.
			refreshHtml();
			refreshApps();
			MoreAppsPrefs.saveLastRequestTime(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void refreshHtml() throws Exception {
		int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		// The code names no values for plat and state: 0 is sent.
		HtmlReq req = HtmlReq.newBuilder().setAid(AppLauncher.getAppId(context)).setPlat(0)
				.setLang(AppLauncher.getLanguage()).setVer(versionCode).setState(0).build();
		HtmlRes res = HtmlRes.parseFrom(HttpUtils.post(HTML_URL, req.toByteArray()));
		// len arrives as text; a value that is not a whole number throws NumberFormatException
		// here, which run catches.
		MoreAppsPrefs.setCachedHtml(context, new TimedKey(res.getUrl(), Long.parseLong(res.getLen())));
		MoreAppsPrefs.setLocalMaxId(context, res.getMax());
	}

	/**
	 * AppRequest and AppRespone have no generated classes, so they go through their descriptors.
	 */
	private void refreshApps() throws Exception {
		// The names must match the message names in MoreAppProto exactly as spelled there.
		Descriptors.Descriptor reqType = MoreAppProto.getDescriptor().findMessageTypeByName("AppRequest");
		Descriptors.Descriptor resType = MoreAppProto.getDescriptor().findMessageTypeByName("AppRespone");
		// The code names no values for num and type: 0 is sent.
		DynamicMessage req = DynamicMessage.newBuilder(reqType)
				.setField(reqType.findFieldByName("id"), AppLauncher.getAppId(context))
				.setField(reqType.findFieldByName("pack"), context.getPackageName())
				.setField(reqType.findFieldByName("lang"), AppLauncher.getLanguage())
				.setField(reqType.findFieldByName("num"), 0)
				.setField(reqType.findFieldByName("type"), 0).build();
		DynamicMessage res = DynamicMessage.parseFrom(resType, HttpUtils.post(APPS_URL, req.toByteArray()));
		List apps = new ArrayList();
		// A repeated field comes back as a List; an empty answer gives an empty list, which is
		// then saved.
		for (Object item : (List) res.getField(resType.findFieldByName("adInfoes"))) {
			DynamicMessage ad = (DynamicMessage) item;
			Descriptors.Descriptor adType = ad.getDescriptorForType();
			// AdInfo carries id, name, package, icon and URL; the other columns stay empty.
			apps.add(new AppInfo((Integer) ad.getField(adType.findFieldByName("id")),
					(String) ad.getField(adType.findFieldByName("name")),
					(String) ad.getField(adType.findFieldByName("pack")),
					(String) ad.getField(adType.findFieldByName("icon")),
					(String) ad.getField(adType.findFieldByName("url")), null, 0, null, 0, null, 0));
		}
		// Only the counts are compared: a list with other apps but the same count leaves the flag
		// untouched, and nothing here clears it.
		if (apps.size() != MoreAppsDatabase.getDatabase(context).loadApps().size()) {
			MoreAppsPrefs.setAppCountChanged(context, true);
		}
		MoreAppsDatabase.getDatabase(context).saveApps(apps);
	}
}
