/*
 * Collects app and device details at construction and, when run, posts them as one JSON object to
 * a fixed endpoint through HttpUtils.post. The constructor reads the app id, package name, device
 * id and IP address from the context, with fallback strings for a null device id or IP. run builds
 * the payload and sends it, printing any failure instead of throwing.
 */
package com.nordetix.apps.stats;

import android.content.Context;
import android.os.Build;

import com.nordetix.common.utils.AppLauncher;
import com.nordetix.common.utils.HttpUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdClickReporter implements Runnable {

	private static final String URL = "http://moreapp.example/pbweb/app/sendAdvLog.do";
	private String packName;
	private int clickAppId;
	private String deviceId;
	private String ip;
	private int state;
	private int appId;

	public AdClickReporter(Context context, int clickAppId, int state) {
		if (context != null) {
			// If any lookup throws, the fields after it stay null or 0: a failure in getAppId
			// leaves packName, deviceId and ip null, while state is already set.
			try {
				this.state = state;
				appId = AppLauncher.getAppId(context);
				packName = context.getPackageName();
				deviceId = AppLauncher.getDeviceId(context);
				if (deviceId == null) {
					deviceId = "no mac address";
				}
				ip = AppLauncher.getIpAddress(context);
				if (ip == null) {
					ip = "no ip address";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Assigned outside both the null check and the try, so clickAppId is kept even when
		// context is null.
		this.clickAppId = clickAppId;
	}

	@Override
	public void run() {
		try {
			HttpUtils.post(URL, buildPayload());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String buildPayload() {
		try {
			JSONObject payload = new JSONObject();
			payload.put("packName", packName);
			payload.put("clickAppId", clickAppId);
			payload.put("deviceId", deviceId);
			payload.put("country", Locale.getDefault().getCountry());
			payload.put("language", AppLauncher.getLanguage());
			payload.put("model", Build.MODEL);
			payload.put("brand", Build.BRAND);
			payload.put("state", state);
			payload.put("ip", ip);
			payload.put("appId", appId);
			return payload.toString();
		} catch (JSONException e) {
			// The wrapped exception is caught and printed by run, so nothing is sent.
			throw new RuntimeException(e);
		}
	}
}
