package com.nordetix.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * Device facts for the maker's servers, the store page of a package, launching an app and the
 * dialogs of the update check.
 */
public class AppLauncher {

	/**
	 * The app's id on the maker's server. The project names none, so 0 is sent.
	 */
	public static int getAppId(Context context) {
		return 0;
	}

	/**
	 * The Wi-Fi MAC address, or null when there is none.
	 */
	public static String getDeviceId(Context context) {
		WifiInfo info = getWifiInfo(context);
		return info == null ? null : info.getMacAddress();
	}

	/**
	 * The Wi-Fi IPv4 address as text, or null while not connected.
	 */
	public static String getIpAddress(Context context) {
		WifiInfo info = getWifiInfo(context);
		// WifiInfo reports 0 when there is no address, so 0 maps to null.
		if (info == null || info.getIpAddress() == 0) {
			return null;
		}
		int ip = info.getIpAddress();
		return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
	}

	private static WifiInfo getWifiInfo(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(
				Context.WIFI_SERVICE);
		return wifi == null ? null : wifi.getConnectionInfo();
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * True when both times fall on the same calendar day in the local time zone.
	 */
	public static boolean isSameDay(long time1, long time2) {
		// Calendar.getInstance uses the default time zone, so the answer follows the device's
		// zone.
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(time1);
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(time2);
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
				&& c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	public static AlertDialog.Builder createDialogBuilder(Activity activity) {
		return new AlertDialog.Builder(activity);
	}

	public static Dialog createDialog(Activity activity) {
		return new Dialog(activity);
	}

	/**
	 * Opens the store page of the package.
	 */
	public static void openAppInStore(Context context, String packageName) {
		openMarketWithReferrer(context, packageName, null);
	}

	/**
	 * Opens the store page of the package, with the referrer appended when it is not null.
	 */
	public static void openMarketWithReferrer(Context context, String packageName, String referrer) {
		// The referrer goes in as given, so it must already be in name=value form and URL-encoded.
		String uri = "market://details?id=" + packageName + (referrer == null ? "" : "&" + referrer);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// The context may be no Activity, and starting an activity from such a context without a
		// new task throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Starts the installed app, or opens its store page when it is not installed.
	 */
	public static void openApp(Context context, String packageName) {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
		// null means the package has no launchable activity, whether or not it is installed.
		if (launch == null) {
			openAppInStore(context, packageName);
		} else {
			context.startActivity(launch);
		}
	}
}
