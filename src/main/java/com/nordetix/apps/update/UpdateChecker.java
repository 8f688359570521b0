/*
 * Checks a server for a newer build of the running app and shows an update dialog. Construction
 * reads the build's version code. If UpdatePrefs holds a cached forced update for a newer version,
 * it shows that dialog at once, so the object must be built on the UI thread. Executing the task
 * reports onCheckStart, sends the request on a worker thread in fetchUpdateInfo, and then, back on
 * the UI thread, stores the server version, notifies the callback and may show a dialog.
 * dialogShown limits each instance to one dialog, and like any AsyncTask it runs once.
 */
package com.nordetix.apps.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nordetix.filtercamera.R;
import com.nordetix.common.utils.AppLauncher;
import com.nordetix.common.utils.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateChecker extends AsyncTask<Void, Void, UpdateInfo> {
	/**
	 * Package-private so the dialog listeners can open the store from it and finish it; it is also
	 * the context for every prefs call.
	 */
	Activity activity;
	/**
	 * 当前版本号
	 */
	private int currentVersionCode;
	/**
	 * 对话框显示模式
	 */
	private UpdateMode mode;
	/**
	 * 每次只显示一次，用此变量标志
	 */
	private boolean dialogShown = false;

	private UpdateCallback callback;

	/**
	 * Optional custom layouts; while one is null, the matching dialog is built with
	 * AppLauncher.createDialogBuilder instead.
	 */
	private View forceUpdateView, updateView;

	@Override
	protected UpdateInfo doInBackground(Void... params) {
		return fetchUpdateInfo(params);
	}

	@Override
	protected void onPostExecute(UpdateInfo result) {
		handleResult(result);
	}

	public UpdateChecker(Activity activity, UpdateCallback callback, UpdateMode mode) {
		this.callback = callback;
		init(activity, mode);
	}

	private void init(Activity activity, UpdateMode mode) {
		this.activity = activity;
		// Must be read before showCachedUpdate, which compares it with the cached version code.
		this.currentVersionCode = getVersionCode(activity);
		this.mode = mode;
		showCachedUpdate();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (callback != null) {
			callback.onCheckStart();
		}
	}

	private void showCachedUpdate() {
		UpdateInfo lastUI = UpdatePrefs.loadUpdateInfo(activity);
		// UpdatePrefs.loadUpdateInfo always flags the cached entry as forced, so this shows the
		// forced dialog: with current 12 and cached 13 it shows, while cached 12 clears the cache.
		if (lastUI != null && currentVersionCode < lastUI.getVersionCode()) {
			showUpdateDialog(lastUI);
		} else {
			UpdatePrefs.clearUpdateInfo(activity);
		}
	}

	private int getVersionCode(Context context) {
		PackageInfo pi;
		try {
			pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 0 when the package lookup fails, which makes any positive server version count as newer.
		return 0;
	}

	/**
	 * 异步请求更新信息
	 */
	protected UpdateInfo fetchUpdateInfo(Void... params) {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		HttpPost postRequest = new HttpPost(HttpUtils.resolve("http://moreapp.example/pbweb/app/getAppConfig.do"));
		try {
			/* send params */
			postRequest.setEntity((new StringEntity(buildRequestBody(), "UTF-8")));
			HttpResponse response = httpClient.execute(postRequest);
			// Any status other than 200, and any exception, including JSON errors rethrown by
			// parseResponse or buildRequestBody, ends in null, which handleResult reports as
			// onCheckFailed.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				/*
				 * Retrieve the response from the connection.
				 */
				HttpEntity messageEntity = response.getEntity();
				InputStream is = messageEntity.getContent();
				String result = readStream(is);
				Log.e("moreapp", result);
				return parseResponse(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Releases the connection and its stream, whether or not the body was read.
			httpClient.getConnectionManager().shutdown();
		}
		return null;
	}

	protected void handleResult(UpdateInfo result) {
		super.onPostExecute(result);

		// Only a successful check stores the server version; a null result goes straight to the
		// callback.
		if (result != null) {
			UpdatePrefs.saveServiceVersion(activity, result.getVersionCode());
		}
		notifyCallback(result);
		// AUTO shows only when shouldAutoShow allows it, HAND whenever a newer version exists;
		// showUpdateDialog then applies its once-per-instance and same-day rules.
		if (mode == UpdateMode.AUTO) {
			if (shouldAutoShow(result)) {
				showUpdateDialog(result);
			}
		} else if (mode == UpdateMode.HAND) {
			if (hasUpdate(result)) {
				showUpdateDialog(result);
			}
		}
	}

	private void notifyCallback(UpdateInfo result) {
		if (callback != null) {
			if (result == null) {
				callback.onCheckFailed();
			} else {
				if (hasUpdate(result)) {
					callback.onUpdateFound(result);
				} else {
					callback.onNoUpdate();
				}
			}
		}

	}

	private boolean hasUpdate(UpdateInfo result) {
		if (result != null && result.isUpdateAvailable()) {
			return true;
		} else {
			return false;
		}
	}

	private void showUpdateDialog(UpdateInfo updateInfo) {
		// Set before any branch runs, so even when a non-forced dialog is skipped for the same
		// day, this instance shows no later dialog.
		if (!dialogShown) {
			dialogShown = true;
			if (updateInfo.isForceUpdate()) {
				// Saved first so that an UpdateChecker built on a later launch shows this forced
				// dialog from the cache before any request is made.
				UpdatePrefs.saveUpdateInfo(activity, updateInfo);
				showForcedDialog(updateInfo);
			} else if (mode == UpdateMode.HAND
					|| !AppLauncher.isSameDay(
							System.currentTimeMillis(),
							UpdatePrefs.getLastAttentionTime(activity))) {
				// A non-forced update shows always in HAND mode, and in AUTO mode only when
				// AppLauncher.isSameDay is false for now and the last shown time.
				showDialog(updateInfo);
			}
		}
	}

	private void showDialog(UpdateInfo updateInfo) {
		Dialog dialog;
		if (updateView == null) {
			// Both buttons share one UpdateDialogListener, which snoozes this version on the
			// negative button and opens the store on the positive one.
			UpdateDialogListener listener = new UpdateDialogListener(this, activity, updateInfo.getVersionCode());
			dialog = AppLauncher.createDialogBuilder(activity)
					.setMessage(updateInfo.getDescription())
					.setTitle(activity.getString(R.string.update_dialog_title))
					.setNegativeButton(R.string.attention_later, listener)
					.setPositiveButton(R.string.update_now, listener).create();
		} else {
			dialog = createDialog();
			dialog.setContentView(updateView);
			bindDialogViews(updateView, updateInfo, dialog);
		}
		dialog.setCancelable(false);
		dialog.show();
		// Recorded after showing; showUpdateDialog reads it for the same-day rule.
		UpdatePrefs.saveLastAttentionTime(activity, System.currentTimeMillis());
	}

	private boolean shouldAutoShow(UpdateInfo result) {
		return (result != null) && result.isUpdateAvailable() && !isWithinDelay(result)
				&& (activity != null) && !activity.isFinishing();
	}

	private boolean isWithinDelay(UpdateInfo result) {
		long delay = UpdatePrefs.getDelayTime(activity, result.getVersionCode());
		long now = System.currentTimeMillis();
		// With no snooze for this version getDelayTime returns -1, so delta exceeds three days and
		// the dialog may show; a snooze two days ago gives a two-day delta, which holds it back.
		long delta = now - delay;
		if (delta < 3 * DateUtils.DAY_IN_MILLIS) {
			return true;
		}
		return false;
	}

	private UpdateInfo parseResponse(String response) {
		try {
			// Expects an appConfig object with serverVersion, verText, versionCode and isUpdate; a
			// missing key throws JSONException, which fetchUpdateInfo turns into null.
			JSONObject jobj = new JSONObject(response).getJSONObject("appConfig");
			String sversionName = jobj.getString("serverVersion");
			String desc = jobj.getString("verText");
			int sVersionCode = jobj.getInt("versionCode");
			boolean isForceCode = (jobj.getInt("isUpdate") == 1);
			boolean hasUpdate = false;
			// Only a strictly higher server code is an update: with current 12, server 13 is
			// available and server 12 is not.
			if (sVersionCode > currentVersionCode) {
				hasUpdate = true;
			}

			UpdateInfo uInfo = new UpdateInfoImpl();
			uInfo.setForceUpdate(isForceCode);
			uInfo.setUpdateAvailable(hasUpdate);
			uInfo.setDescription(desc);
			uInfo.setVersionCode(sVersionCode);
			uInfo.setVersionName(sversionName);
			return uInfo;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	private String buildRequestBody() {
		try {
			JSONObject params = new JSONObject();
			params.put("language", Locale.getDefault().getLanguage());
			params.put("appId", AppLauncher.getAppId(activity));
			params.put("deviceId", AppLauncher.getDeviceId(activity));
			Log.e("moreapp", params.toString());
			return params.toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the whole body, then decodes it once as UTF-8, so that no character is split.
	 */
	private String readStream(InputStream is) {
		try {
			byte[] bo = new byte[1024];
			int ch = 0;
			ByteArrayOutputStream sb = new ByteArrayOutputStream();
			while (((ch = is.read(bo)) != -1)) {
				sb.write(bo, 0, ch);
			}
			is.close();
			return sb.toString("UTF-8");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void showForcedDialog(UpdateInfo updateInfo) {
		Dialog dialog;
		if (forceUpdateView == null) {
			dialog = AppLauncher.createDialogBuilder(activity)
					.setMessage(updateInfo.getDescription())
					.setTitle(activity.getString(R.string.update_dialog_title))
					.setPositiveButton(R.string.update_now, new StoreOpenListener(this)).create();
		} else {
			dialog = createDialog();
			dialog.setContentView(forceUpdateView);
			bindDialogViews(forceUpdateView, updateInfo, dialog);
		}
		dialog.setCancelable(false);
		// Back on this dialog finishes the whole activity through BackKeyListener instead of
		// closing the dialog.
		dialog.setOnKeyListener(new BackKeyListener(this));
		dialog.show();
	}

	private void bindDialogViews(View v, UpdateInfo updateInfo, Dialog dialog) {
		TextView tvTitle = (TextView) v.findViewById(R.id.textview_rc_update_title);
		// Title and description views are optional in a custom layout, but both button ids must
		// exist or setOnClickListener is called on null.
		if (tvTitle != null) {
			tvTitle.setText(updateInfo.getVersionName());
		}
		TextView tvDesc = (TextView) v.findViewById(R.id.textview_rc_update_desc);
		if (tvDesc != null) {
			tvDesc.setText(updateInfo.getDescription());
		}
		UpdateButtonListener btnListener = new UpdateButtonListener(this, updateInfo, dialog);
		v.findViewById(R.id.button_rc_update_nexttime).setOnClickListener(btnListener);
		v.findViewById(R.id.button_rc_update_rightnow).setOnClickListener(btnListener);

	}

	public static void forceDismiss(DialogInterface dialog) {
		try {
			// Looks up the private mShowing field on the dialog class's direct superclass and sets
			// it to false; if the lookup or the set fails, the exception is only printed.
			Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Dialog createDialog() {
		return AppLauncher.createDialog(activity);
	}

}
