/*
 * Unlocks the locked filters when the popup button is clicked. It logs the event, saves filterlock
 * as false, and refreshes the locked filter list if that fragment is showing. It then logs a rate
 * event, opens the app's own store page and hides the popup.
 */
package com.nordetix.filtercamera.activitys;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;

import com.nordetix.filtercamera.R;

import com.nordetix.common.utils.AppLauncher;
import com.nordetix.filtercamera.config.CameraEventLogger;
import com.nordetix.filtercamera.config.RateStats;
import com.nordetix.filtercamera.filterlist.LockedFilterListFragment;

class ClearFilterLockClickListener implements View.OnClickListener{
    final CameraActivity activity;

    @Override
    public void onClick(View v) {
        CameraEventLogger.logTellAFriend(activity.context);
        activity.filterLocked = false;
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("filterlock",activity.filterLocked);
        // commit writes synchronously, so the cleared lock is stored before the list refresh and
        // the store launch.
        editor.commit();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_menu);
        // Only a LockedFilterListFragment in frame_menu is refreshed; any other fragment, or none,
        // is left as is.
        if (fragment != null && (fragment instanceof LockedFilterListFragment)) {
            ((LockedFilterListFragment)fragment).refreshItems();
        }
        RateStats.logRate(activity);
        AppLauncher.openAppInStore(activity, activity.getPackageName());
        activity.popupShown = false;
        activity.popupLayout.setVisibility(View.GONE);
    }

    ClearFilterLockClickListener(final CameraActivity activity) {
        this.activity = activity;
    }
}
