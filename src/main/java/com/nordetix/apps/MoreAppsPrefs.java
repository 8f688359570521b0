/*
 * Keeps the more-apps bookkeeping in one private preferences file. hasNewApps reports new apps
 * when the changed flag is set or the locally recorded maximum ID is above the maximum already
 * shown. markAppCountShown copies local into shown and clears the flag, so the result stays false
 * until either value moves again.
 */
package com.nordetix.apps;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nordetix.apps.model.TimedKey;

public class MoreAppsPrefs {

	/**
	 * Each call looks up the "more_apps" file by name, so every method here reads and writes the
	 * same store.
	 */
	public static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("more_apps", Context.MODE_PRIVATE);
	}
	
	/**
	 * 已展示的应用最大ID，与本地最大ID比较以判断是否有新应用
	 */
	public static int getShowedMaxId(Context context) {
		return getPrefs(context).getInt("showed_max_id", 0);
	}
	public static void setShowedMaxId(Context context,int maxId){
		getPrefs(context).edit().putInt("showed_max_id", maxId).commit();
	}
	
	/**
	 * 本地记录的应用最大ID，用于判断是否有新应用
	 */
	public static int getLocalMaxId(Context context) {
		return getPrefs(context).getInt("local_max_id", 0);
	}
	public static void setLocalMaxId(Context context,int maxId){
		getPrefs(context).edit().putInt("local_max_id", maxId).commit();
	}
	
	public static boolean hasNewApps(Context context) {
		return isAppCountChanged(context) || getLocalMaxId(context) > getShowedMaxId(context);
	}

	public static void saveLastRequestTime(Context context){
		getPrefs(context).edit().putLong("android_app_last_request_time", System.currentTimeMillis()).commit();
	}
	public static boolean isRequestExpired(Context context){
		// The limit is 24 hours, or 86,400,000 ms. With nothing saved the stored time reads as 0,
		// so a fresh install counts as expired.
		return System.currentTimeMillis() - getLastRequestTime(context) > 24 * 3600 * 1000;
	}
	public static long getLastRequestTime(Context context){
		return getPrefs(context).getLong("android_app_last_request_time", 0);
	}
	
	public static TimedKey getCachedHtml(Context context){
		SharedPreferences pref = getPrefs(context);
		String html = pref.getString("html", null);
		long fileLength = pref.getLong("html_file_length", 0);
		// Returns null unless both a non-empty string and a non-zero long were stored, so a
		// cleared or half-written cache counts as absent.
		return TextUtils.isEmpty(html) || fileLength == 0 ? null : new TimedKey(html, fileLength);
	}
	
	public static void setCachedHtml(Context context ,TimedKey key){
		// The key's timestamp is written under the "html_file_length" entry, which getCachedHtml
		// reads back as the second constructor argument.
		getPrefs(context).edit().putString("html", key.getKey()).putLong("html_file_length", key.getTimestamp()).commit();
	}
	
	public static void markAppCountShown(Context context) {
		setShowedMaxId(context, getLocalMaxId(context));
		setAppCountChanged(context, false);

	}
	public static void setLastAdAppId(Context context,int appId){
		getPrefs(context).edit().putInt("last_ad_app_id", appId).commit();
	}
	public static void setAppCountChanged(Context context, boolean changed) {
		getPrefs(context).edit().putBoolean("is_app_count_change", changed).commit();
	}
	public static boolean isAppCountChanged(Context context){
		return getPrefs(context).getBoolean("is_app_count_change", false);
	}
}
