/*
 * Saves the edited image with an AsyncTask. The progress display is shown first, captureAndSave
 * runs in the background and returns a path string, and the result step hides progress and
 * reports. An empty result counts as failure and shows the fail toast; otherwise shouldSave
 * decides between a success toast and opening ShareActivity.
 */
package com.nordetix.filtercamera.activitys;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

import com.nordetix.filtercamera.config.StorageUtils;

class SaveImageTask extends AsyncTask<Void, Void, String> {
	final EditActivity activity;

	SaveImageTask(EditActivity activity) {
		this.activity = activity;
	}

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }

    @Override
    protected String doInBackground(Void... params) {
        return saveImageToFile(params);
    }

    protected String saveImageToFile(Void... params) {
        // Runs on the background thread, so captureAndSave must not touch views.
        return activity.captureAndSave();
    }

    @Override
    protected void onPostExecute(String result) {
        onSaveResult(result);
    }

    protected void onSaveResult(String result) {
        // Calls AsyncTask's own onPostExecute rather than the override, so there is no recursion.
        super.onPostExecute(result);
        activity.hideProgress();
        if (StorageUtils.isEmpty(result)) {
            Toast.makeText(activity.context, R.string.pic_seve_fail, Toast.LENGTH_SHORT).show();
        } else {
            // With shouldSave only a toast is shown; otherwise the share screen opens and the
            // success toast follows 500 ms later through code 10.
            if (activity.shouldSave) {
                Toast.makeText(activity.context, R.string.pic_seve_success, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activity.context, ShareActivity.class);
                // Shares currentPath, not the returned result string.
                intent.putExtra("sharepath", activity.currentPath);
                intent.putExtra("sharefrom", "EditActivity");
                activity.startActivity(intent);
                activity.handler.sendEmptyMessageDelayed(10, 500);
            }
        }
    }
}
