package com.nordetix.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Helpers shared by the app and its more-apps SDK: the device language and the store page of a
 * package.
 */
public class AppLauncher {

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * Opens the store page of the package, on the web when no store app is there.
	 */
	public static void openMarket(Context context, String packageName) {
		openMarketWithReferrer(context, packageName, null);
	}

	/**
	 * The same with an install referrer ("referrer=...") appended to the page's query.
	 */
	public static void openMarketWithReferrer(Context context, String packageName, String referrer) {
		String details = "details?id=" + packageName + (referrer == null ? "" : "&" + referrer);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + details));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			intent.setData(Uri.parse("https://play.google.com/store/apps/" + details));
			context.startActivity(intent);
		}
	}

}
