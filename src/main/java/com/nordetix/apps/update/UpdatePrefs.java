/*
 * Keeps update state in the private appupdate preferences file and commits each write
 * synchronously. It holds four groups of keys: the cached forced update (desc, versioncode,
 * versionname); a snooze tied to one version (delayversion, delaytime); the time a dialog was last
 * shown; and the last server version.
 */
package com.nordetix.apps.update;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdatePrefs {

    public static void saveUpdateInfo(Context context, UpdateInfo updateInfo) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        // The force flag is not stored; loadUpdateInfo restores it as true.
        pref.edit().putString("desc", updateInfo.getDescription())
                .putInt("versioncode", updateInfo.getVersionCode())
                .putString("versionname", updateInfo.getVersionName()).commit();
    }

    public static void clearUpdateInfo(Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        // Only what saveUpdateInfo wrote goes; the snooze and the last shown time stay.
        pref.edit().remove("desc").remove("versioncode").remove("versionname").commit();
    }

    public static UpdateInfo loadUpdateInfo(Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        // -1 marks that no update is cached, and null is returned then.
        int versionCode = pref.getInt("versioncode", -1);
        UpdateInfo info = null;
        if (versionCode != -1) {
            String desc = pref.getString("desc", null);
            String versionName = pref.getString("versionname", null);
            info = new UpdateInfoImpl();
            info.setUpdateAvailable(true);
            // UpdateChecker saves entries only for forced updates, so the rebuilt object is marked
            // available and forced.
            info.setForceUpdate(true);
            info.setVersionCode(versionCode);
            info.setVersionName(versionName);
            info.setDescription(desc);
        }
        return info;
    }

    public static void saveDelay(Context context, int versionCode, long time) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        // Only one snooze is kept: saving for a new version overwrites both the old version and
        // its time.
        pref.edit().putInt("delayversion", versionCode).putLong("delaytime", time).commit();
    }

    public static long getDelayTime(Context context, int versionCode) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        long time = -1L;
        // A snooze for another version, or none, is cleared on read and -1 is returned: with a
        // snooze for 13, asking for 14 gives -1 and removes both keys.
        if (pref.getInt("delayversion", -1) != versionCode) {
            pref.edit().remove("delaytime").remove("delayversion").commit();
        } else {
            time = pref.getLong("delaytime", -1L);
        }
        return time;
    }

    public static void saveLastAttentionTime(Context context, long time) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        pref.edit().putLong("lastattentiontime", time).commit();
    }

    public static long getLastAttentionTime(Context context) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        // 0 when no dialog time was ever recorded.
        return pref.getLong("lastattentiontime", 0L);
    }

    public static void saveServiceVersion(Context context, int version) {
        SharedPreferences pref = context.getSharedPreferences(
                "appupdate", Context.MODE_PRIVATE);
        pref.edit().putInt("serviceversion", version).commit();
    }

}
