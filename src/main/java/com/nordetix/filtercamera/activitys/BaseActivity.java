/*
 * Each activity keeps at most one dialog, made on first use and reused by later calls.
 */
package com.nordetix.filtercamera.activitys;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;

/**
 * The app's screens: a support FragmentActivity with a busy indicator.
 */
public class BaseActivity extends FragmentActivity {

	private ProgressDialog progressDialog;

	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			// The user can't dismiss it with back; only hideProgress closes it.
			progressDialog.setCancelable(false);
		}
		progressDialog.show();
	}

	public void hideProgress() {
		// Does nothing if the dialog was never shown or is already closed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

}
